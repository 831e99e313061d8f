/*
 * Composes the category destination of the navigation graph. It reads source, id and title from
 * the back-stack entry's arguments, turns missing ones into empty strings, and passes them with
 * the SearchViewModel to CategoryScreen. The field named viewModel holds the NavHostController,
 * which backs both FeedRouteAction callbacks: kinds 0 and 1, each with an empty string argument.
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
 * Navigation destination body of "category/{source}/{id}/{title}": one category's posts, paged.
 */
public final class CategoryRouteContent implements Function4 {
    public final SearchViewModel homeViewModel;
    public final NavHostController viewModel;

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope scope, NavBackStackEntry navBackStackEntry, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(scope, "$this$composable");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-730690436, i, -1, "com.example.elimika.ui.ElimikaApp.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ElimikaApp.kt)");
        }
        // With no argument bundle, every value falls back: source and title become empty, and the
        // id becomes 0.
        Bundle arguments = navBackStackEntry.getArguments();
        String source = arguments != null ? arguments.getString("source") : null;
        String id = arguments != null ? arguments.getString("id") : null;
        String title = arguments != null ? arguments.getString("title") : null;
        // A missing or non-numeric id asks for category 0, which no source has.
        long categoryId = id != null && id.matches("\\d+") ? Long.parseLong(id) : 0L;
        // Empty strings replace a missing source or title, so CategoryScreen never receives null.
        CategoryScreensKt.CategoryScreen(this.homeViewModel, source != null ? source : "", categoryId, title != null ? title : "",
                new FeedRouteAction(this.viewModel, 0, ""), new FeedRouteAction(this.viewModel, 1, ""), composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        // Navigation calls this generic form; it casts the four arguments and unboxes the flags.
        invoke((AnimatedContentScope) o, (NavBackStackEntry) o1, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    public CategoryRouteContent(SearchViewModel searchViewModel, NavHostController calculatorViewModel) {
        this.homeViewModel = searchViewModel;
        this.viewModel = calculatorViewModel;
    }
}
