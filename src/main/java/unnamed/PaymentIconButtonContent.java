/*
 * Composable content lambda that draws an IconButton calling onClick and showing
 * ButtonPlaceholders.content; the two-argument invoke unboxes the change flags and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class PaymentIconButtonContent implements Function2 {

    public final Function0 onClick;

    public PaymentIconButtonContent(Function0 onClick) {
        this.onClick = onClick;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // The body is skipped only when the low two flag bits equal 2 and the composer allows
        // skipping; otherwise it is emitted again.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            // Trace markers are written only while a composition trace is running, and each start
            // is paired with an end.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-668061553, i, -1, "com.dortevio.elimika.ui.screens.PaymentHistoryScreen.<anonymous>.<anonymous> (PaymentHistoryScreen.kt:75)");
            }
            IconButtonKt.IconButton(this.onClick, null, false, null, null, ButtonPlaceholders.content, composer, 196608, 30);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
