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
 * Navigation destination body of "home": the home feed, its menu and links opening the other routes.
 */
public final class HomeRouteContent implements Function4 {
    public final SearchViewModel homeViewModel;
    public final NavHostController viewModel;

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope scope, NavBackStackEntry navBackStackEntry, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(scope, "$this$composable");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2096257647, i, -1, "com.example.elimika.ui.ElimikaApp.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ElimikaApp.kt)");
        }
        // Defaults (mask) for onOpenCategory, about, help, subject, grade, topic, practice, logout and feedback.
        HomeScreenKt.HomeScreen(this.homeViewModel, new FeedRouteAction(this.viewModel, 1, ""), new FeedRouteAction(this.viewModel, 0, ""),
                new FeedRouteAction(this.viewModel, 4, "notifications"), new FeedRouteAction(this.viewModel, 4, "search"), new FeedRouteAction(this.viewModel, 4, "profile"),
                new FeedRouteAction(this.viewModel, 4, "calculator"), new FeedRouteAction(this.viewModel, 4, "predictor"), null,
                new FeedRouteAction(this.viewModel, 4, "subscription-packages"), new FeedRouteAction(this.viewModel, 4, "settings"), null, null,
                new FeedRouteAction(this.viewModel, 4, "downloads"), new FeedRouteAction(this.viewModel, 4, "bookmarks"), null, null, null, null,
                new FeedRouteAction(this.viewModel, 4, "auth"), null, null, composer, 0, 0, 0, 3643648);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        invoke((AnimatedContentScope) o, (NavBackStackEntry) o1, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    public HomeRouteContent(SearchViewModel searchViewModel, NavHostController calculatorViewModel) {
        this.homeViewModel = searchViewModel;
        this.viewModel = calculatorViewModel;
    }
}
