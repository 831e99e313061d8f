/*
 * Runs GamesHubFooter as a stateless composable function object of a composer and change flags,
 * and skips it when nothing changed.
 */
package unnamed;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * ScreenLambdas' fourth lambda of the games hub: GamesHubFooter (GamesHubParts.kt).
 */
public final class FourthLambdaContent implements Function2 {
    /**
     * The class has no fields, so one shared instance serves every caller.
     */
    public static final FourthLambdaContent INSTANCE = new FourthLambdaContent();

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // When the low two flag bits equal 2 and the composer is skipping, the footer from the
        // last composition is kept and nothing is composed again.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(881580316, i, -1, "unnamed.FourthLambdaContent");
        }
        GamesHubPartsKt.GamesHubFooter(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
