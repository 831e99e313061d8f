/*
 * Restart lambda that calls one of two composable screens again with the stored arguments. Kind 0
 * calls ExamResultsScreen and any other kind calls PaymentHistoryScreen. Each call passes the two
 * Function0 callbacks, the composer, the recomputed changed flags and flags as stored.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenContentInvoker implements Function2 {
    public final int kind;
    public final Function0 firstArg;
    public final Function0 onNavigateToAssistant;
    public final int changedFlags;
    public final int flags;

    public ScreenContentInvoker(Function0 function0, Function0 function02, int i, int i2, int i3) {
        this.kind = i3;
        this.firstArg = function0;
        this.onNavigateToAssistant = function02;
        this.changedFlags = i;
        this.flags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        int i = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // The low bit is set on the saved flags before updateChangedFlags; a saved value
                // of 6 goes in as 7.
                intValue = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                ExamResultsScreenKt.ExamResultsScreen(this.firstArg, this.onNavigateToAssistant, composer, intValue, this.flags);
                return Unit.INSTANCE;
            default:
                intValue = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PaymentHistoryScreenKt.PaymentHistoryScreen(this.firstArg, this.onNavigateToAssistant, composer, intValue, this.flags);
                return Unit.INSTANCE;
        }
    }
}
