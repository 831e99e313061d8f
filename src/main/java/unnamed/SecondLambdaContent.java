/*
 * Composes the games hub's back icon from a stateless singleton, so one shared INSTANCE serves
 * every use. The Object invoke unboxes the flags for the typed invoke, which may skip and
 * otherwise calls GamesHubBackIcon with no change flags.
 */
package unnamed;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * ScreenLambdas' second lambda of the games hub: GamesHubBackIcon (GamesHubParts.kt).
 */
public final class SecondLambdaContent implements Function2 {
    public static final SecondLambdaContent INSTANCE = new SecondLambdaContent();

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Low two bits equal to 2 with a skipping composer mean nothing has to be redrawn, so the
        // group composed before is kept.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1316392528, i, -1, "unnamed.SecondLambdaContent");
        }
        GamesHubPartsKt.GamesHubBackIcon(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
