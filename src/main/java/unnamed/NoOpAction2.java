package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Merged no-argument lambdas, one per kind: 15 is the timetable bar's empty click. Kinds whose
 * lambda is not written here throw; 19 to 22 would unmask ConfigStrings' hidden values, which the
 * project leaves masked.
 */
public final class NoOpAction2 implements Function0 {
    public final int kind;

    public NoOpAction2(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 15:
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("NoOpAction2 kind " + this.kind + " is not written");
        }
    }
}
