/*
 * Adapts the profile screen to the four-argument function type through which a navigation
 * destination's content is called. The generic invoke casts its arguments and calls the typed
 * invoke. The typed invoke brackets ProfileRoute with trace events and passes it the controller
 * captured at construction. Neither the animation scope nor the back-stack entry is passed on.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

/**
 * Body of the "profile" navigation destination: ProfileRoute with the navigation controller.
 */
public final class ProfileRouteContent implements Function4 {
    public final NavHostController navController;

    public ProfileRouteContent(NavHostController navController) {
        this.navController = navController;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(final AnimatedContentScope screen, final NavBackStackEntry entry,
            Composer $composer, int $changed) {
        if (ComposerCache.checkParamsAndTrace(screen, "$this$composable", entry, "it")) {
            ComposerKt.traceEventStart(1775209450, $changed, -1,
                    "com.dortevio.elimika.ui.ElimikaApp.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ElimikaApp.kt)");
        }
        // Change flags of 0 tell ProfileRoute nothing about its argument, so it compares the
        // controller itself on each call.
        AccountRoutesKt.ProfileRoute(this.navController, $composer, 0);
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
    }

    /**
     * Generic entry point. The fourth argument must be a Number holding the $changed flags.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2, Object p3) {
        // A wrong type in any of the first three slots throws ClassCastException before anything
        // is composed.
        invoke((AnimatedContentScope) p0, (NavBackStackEntry) p1, (Composer) p2,
                ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
