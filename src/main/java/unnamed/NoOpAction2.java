package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Merged no-argument lambdas, one per kind: 15 is the timetable bar's empty click, 19 to 22 are
 * the lazy initialisers of ConfigStrings (the two content-source origins, the PressoPay key and
 * its secret). Kinds whose lambda is not written here throw.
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
            case 19:
                return ConfigStrings.decodeSource1Bytes();
            case 20:
                return ConfigStrings.decodeSource2Bytes();
            case 21:
                return ConfigStrings.decodePressoPayKeyBytes();
            case 22:
                return ConfigStrings.decodePressoPaySecretBytes();
            default:
                throw new IllegalStateException("NoOpAction2 kind " + this.kind + " is not written");
        }
    }
}
