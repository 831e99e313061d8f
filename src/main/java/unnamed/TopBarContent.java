/*
 * Compose content for a screen's top bar: draws a Material3 TopAppBar titled DialogStrings.title,
 * whose navigation icon is a BackIconButtonContent built around the content callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.AppBarKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class TopBarContent implements Function2 {
    public final Function0 content;

    public TopBarContent(Function0 function0) {
        this.content = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        final Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Skips recomposition when the flags show no change and the composer allows skipping.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(249434237, intValue, -1, "com.example.elimika.ui.screens.PerformancePredictorScreen.<anonymous> (PerformancePredictorScreen.kt:42)");
            }
            // rememberComposableLambda keeps a single lambda instance for the icon across
            // recompositions; its key and the trailing integers are Compose bookkeeping flags.
            AppBarKt.TopAppBar_GHTll3U(DialogStrings.title, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-131666493, true, new BackIconButtonContent(this.content), composer, 54), null, 0.0f, null, null, null, composer, 390, 250);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
