/*
 * Composable lambda that draws an IconButton. Clicking it runs the stored onNavigateBack function,
 * and its content is CalculatorComposableLambdas.iconContent. The generic invoke unboxes the
 * composer and the change flags, calls the typed invoke and returns Unit.
 */
package unnamed;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CalculatorIconButton implements Function2 {
    public final Function0 $onNavigateBack;

    public CalculatorIconButton(Function0 onNavigateBack) {
        this.$onNavigateBack = onNavigateBack;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // The lambda skips only when the low two bits of the flags equal 2 and the composer allows
        // skipping. For example, flags 2 with skipping on go to skipToGroupEnd, while flags 0 or 3
        // always draw.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            // The trace start and end calls wrap the drawing only while a trace is in progress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1556247037, i, -1, "com.sampledev.elimika.ui.screens.CalculatorScreen.<anonymous>.<anonymous> (CalculatorScreen.kt:327)");
            }
            IconButtonKt.IconButton(this.$onNavigateBack, null, false, null, null, CalculatorComposableLambdas.iconContent, composer, 196608, 30);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
