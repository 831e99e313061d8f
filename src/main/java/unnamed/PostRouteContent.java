/*
 * Renders the single-post destination. It reads the source and id arguments from the back stack
 * entry and joins them into one key. It hands that key, with the navigation controller, to
 * PostDetailScreenContent and runs that at once with the current composer. The Object-typed invoke
 * is the entry point navigation calls; it unboxes the flags and returns Unit.
 */
package unnamed;

import android.os.Bundle;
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
 * Navigation destination body of "post/{source}/{id}": one post.
 */
public final class PostRouteContent implements Function4 {
    public final SearchViewModel homeViewModel;
    public final NavHostController viewModel;

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope scope, NavBackStackEntry navBackStackEntry, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(scope, "$this$composable");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1404757221, i, -1, "com.example.elimika.ui.ElimikaApp.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ElimikaApp.kt)");
        }
        // With no arguments bundle, both values stay null, and the string concatenation below then
        // yields "null/null" rather than failing.
        Bundle arguments = navBackStackEntry.getArguments();
        String source = arguments != null ? arguments.getString("source") : null;
        // The key is source, a slash, then id, so source "abc" and id "42" give the key "abc/42".
        String id = arguments != null ? arguments.getString("id") : null;
        // Defaults (mask) for lastUpdated, onPostSelected and content; a retry has nothing more to
        // do. The screen is reached through its restart lambda, which hands the composer on once.
        new PostDetailScreenContent(this.viewModel, source + "/" + id, 0L, new FeedRouteAction(this.viewModel, 0, ""), null, null, ConstantUnitFunction.DEFAULT, 0, 52).invoke(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * Bridge for callers that see only Function4: it casts each argument, unboxes the flags from
     * the Number and returns Unit, so an argument of the wrong type fails with ClassCastException.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        invoke((AnimatedContentScope) o, (NavBackStackEntry) o1, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    public PostRouteContent(SearchViewModel searchViewModel, NavHostController calculatorViewModel) {
        this.homeViewModel = searchViewModel;
        this.viewModel = calculatorViewModel;
    }
}
