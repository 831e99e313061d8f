/*
 * Compose content lambda with an empty body, shared through INSTANCE. The untyped invoke casts the
 * composer, unboxes the flags, runs the typed invoke and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class PerformancePredictorSingleton implements Function2 {
    public static final PerformancePredictorSingleton INSTANCE = new PerformancePredictorSingleton();

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    // Empty composable content; only records trace events.
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // The body is skipped when the low two bits of changed equal 2 and the composer reports it
        // may skip.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Each trace call is guarded by the same in-progress check, so the start and end calls
        // stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1898076750, changed, -1, "com.dortevio.elimika.ui.screens.ComposableSingletons$PerformancePredictorScreenKt.lambda-7.<anonymous> (PerformancePredictorScreen.kt:334)");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
