/*
 * Renders the home destination: a navigation host calls this object with its animated scope, the
 * back-stack entry, the composer and flags. The generic invoke casts and unboxes those arguments
 * and hands them to the typed invoke. The typed invoke calls HomeScreen with the stored
 * SearchViewModel and one action object per callback. Every action is built over the same
 * NavHostController, so each navigates on one back stack. Both fields are set once in the
 * constructor and only read afterwards.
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
 * Navigation destination body of "home": the home feed, its menu and links opening the other routes.
 */
public final class HomeRouteContent implements Function4 {
    /**
     * Passed unchanged as HomeScreen's first argument.
     */
    public final SearchViewModel homeViewModel;
    /**
     * The NavHostController that every FeedRouteAction and NavigationAction below is given.
     */
    public final NavHostController viewModel;

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope scope, NavBackStackEntry navBackStackEntry, Composer composer, int i) {
        // Both checks throw before any composition work if the host passes null.
        Intrinsics.checkNotNullParameter(scope, "$this$composable");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
        // Tracing start and end are each guarded by the same check, so an event opened here is
        // always closed after HomeScreen returns.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2096257647, i, -1, "com.example.elimika.ui.ElimikaApp.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ElimikaApp.kt)");
        }
        // The header's links and the menu's thirteen items each open their route; "Kuhusu" opens the
        // settings, whose last section is the about section. onOpenCategory alone stays null.
        NavHostController nav = this.viewModel;
        // HomeScreen matches these actions to its callbacks by position, so inserting or
        // reordering one moves every later route onto a different callback. The four trailing
        // zeros are the composer flag arguments.
        HomeScreenKt.HomeScreen(this.homeViewModel, new FeedRouteAction(nav, 1, ""), new FeedRouteAction(nav, 0, ""),
                new FeedRouteAction(nav, 4, "notifications"), new FeedRouteAction(nav, 4, "search"), new FeedRouteAction(nav, 4, "profile"),
                new FeedRouteAction(nav, 4, "calculator"), new FeedRouteAction(nav, 4, "predictor"), null,
                new NavigationAction(nav, 8), new FeedRouteAction(nav, 4, "settings"), new FeedRouteAction(nav, 4, "settings"),
                new FeedRouteAction(nav, 4, "timetable"), new FeedRouteAction(nav, 4, "downloads"), new FeedRouteAction(nav, 4, "bookmarks"),
                new FeedRouteAction(nav, 4, "formulas"), new FeedRouteAction(nav, 4, "exam-results"), new NavigationAction(nav, 1),
                new NavigationAction(nav, 2), new FeedRouteAction(nav, 4, "auth"), new FeedRouteAction(nav, 4, "planner"),
                new FeedRouteAction(nav, 4, "community"), new FeedRouteAction(nav, 4, "focus-mode"), new FeedRouteAction(nav, 4, "reminder"),
                new NavigationAction(nav, 17), composer, 0, 0, 0, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        // A wrong argument type fails with ClassCastException here, and o3 must be a Number, since
        // it is unboxed to the flags int.
        invoke((AnimatedContentScope) o, (NavBackStackEntry) o1, (Composer) o2, ((Number) o3).intValue());
        // Function4 needs an Object result, so the Unit singleton stands for "no value".
        return Unit.INSTANCE;
    }

    /**
     * Arguments are stored as given: the first becomes homeViewModel and the second becomes
     * viewModel.
     */
    public HomeRouteContent(SearchViewModel searchViewModel, NavHostController calculatorViewModel) {
        this.homeViewModel = searchViewModel;
        this.viewModel = calculatorViewModel;
    }
}
