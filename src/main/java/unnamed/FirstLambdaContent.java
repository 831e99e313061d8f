/*
 * Draws the games hub title as a shared composable lambda with no state. INSTANCE is the shared
 * instance. The untyped invoke unboxes the change flags, and the typed invoke either skips or
 * calls GamesHubTitle between optional trace markers.
 */
package unnamed;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * ScreenLambdas' first lambda of the games hub: GamesHubTitle (GamesHubParts.kt).
 */
public final class FirstLambdaContent implements Function2 {
    /**
     * The class holds no fields, so this single instance can serve every caller.
     */
    public static final FirstLambdaContent INSTANCE = new FirstLambdaContent();

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // When the caller reports no changes and the composer is skipping, the previous title is
        // kept and nothing below runs.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(503229553, i, -1, "unnamed.FirstLambdaContent");
        }
        // Passes 0 as the flags, so GamesHubTitle decides on its own whether to redraw.
        GamesHubPartsKt.GamesHubTitle(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
