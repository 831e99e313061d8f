package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart lambdas of composables that take one callback, one per kind: 9 re-runs the privacy screen with
 * its onBack. Kinds whose composable is not written here throw.
 */
public final class ProfileScreenUpdater implements Function2 {
    public final int changed;
    public final int kind;
    public final Object callback;

    public ProfileScreenUpdater(int changed, int kind, Object callback) {
        this.changed = changed;
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((Number) force).intValue();
        switch (this.kind) {
            case 9:
                PrivacyScreenKt.PrivacyScreen((Function0) this.callback, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("ProfileScreenUpdater kind " + this.kind + " is not written");
        }
    }
}
