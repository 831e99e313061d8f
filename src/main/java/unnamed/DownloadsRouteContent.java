/*
 * Draws the body of the downloads destination through the navigation host's composable-route
 * interface. The untyped four-argument invoke casts its arguments and forwards them to the typed
 * invoke. The typed invoke hands DownloadsScreen two FeedRouteAction callbacks built on the one
 * stored controller.
 */
package unnamed;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation destination body of "downloads": the downloaded files; a completed one opens in the reader.
 */
public final class DownloadsRouteContent implements Function4 {
    /**
     * The navigation controller that both callbacks act on.
     */
    public final NavHostController viewModel;

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope scope, NavBackStackEntry navBackStackEntry, Composer composer, int i) {
        // Both the route scope and the back stack entry must be non-null; otherwise the call
        // throws.
        Intrinsics.checkNotNullParameter(scope, "$this$composable");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
        // Tracing starts and ends only while a trace is running, and the two calls stay paired
        // around the screen.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-963589355, i, -1, "com.example.elimika.ui.ElimikaApp.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ElimikaApp.kt)");
        }
        // Both callbacks share the controller and an empty string and differ only in their kind, 0
        // and 3.
        FeedScreensKt.DownloadsScreen(new FeedRouteAction(this.viewModel, 0, ""), new FeedRouteAction(this.viewModel, 3, ""), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * The generic entry point casts the fourth argument to Number for the changed flags and always
     * returns Unit.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        invoke((AnimatedContentScope) o, (NavBackStackEntry) o1, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    public DownloadsRouteContent(NavHostController calculatorViewModel) {
        this.viewModel = calculatorViewModel;
    }
}
