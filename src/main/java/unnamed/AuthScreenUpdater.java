package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambdas of composables that take three callbacks; the kind names the composable. Kind 1
 * reruns OfflineContentSyncDialog with the captured callbacks and $changed.
 */
public final class AuthScreenUpdater implements Function2 {
    public final Function0 first;
    public final Function0 second;
    public final Function0 third;
    public final int $$changed;
    public final int kind;

    public AuthScreenUpdater(Function0 first, Function0 second, Function0 third, int i, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.$$changed = i;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 forces the call to recompose.
        OfflineContentSyncDialogKt.OfflineContentSyncDialog(this.first, this.second, this.third, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
