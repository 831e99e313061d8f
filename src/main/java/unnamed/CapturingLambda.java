package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

/**
 * Merged no-argument lambdas that capture one state, one per kind: 22 opens the settings screen's
 * logout confirmation. Kinds whose lambda is not written here throw.
 */
public final class CapturingLambda implements Function0 {
    public final int kind;
    public final MutableState state;

    public CapturingLambda(int kind, MutableState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 22:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("CapturingLambda kind " + this.kind + " is not written");
        }
    }
}
