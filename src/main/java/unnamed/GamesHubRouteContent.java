/*
 * Composes the games-hub destination. It builds three navigation callbacks from the controller,
 * keeps them in the composition, and passes them to GamesHubScreen together with two null
 * arguments.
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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * Destination body of the "games-hub" route: the games hub; its dictionary game card opens "dictionary-game", the quizzes card "dictionary/game".
 */
public final class GamesHubRouteContent implements Function4 {
    /**
     * The NavHostController that all three callbacks navigate with.
     */
    public final NavHostController viewModel;

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope scope, NavBackStackEntry navBackStackEntry, Composer composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(963310360, i, -1, "unnamed.GamesHubRouteContent");
        }
        // The callbacks are rebuilt only when the controller instance changes.
        composer.startReplaceGroup(963310360);
        // Empty from rememberedValue means this group has stored nothing yet, which is the case on
        // the first composition.
        boolean changed = composer.changedInstance(this.viewModel);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            // Order matters: index 0 is the RouteAction with no route, 1 the NavigationAction, 2
            // the RouteAction for "dictionary/game".
            rememberedValue = new Function0[]{new RouteAction(this.viewModel, null), new NavigationAction(this.viewModel, 19), new RouteAction(this.viewModel, "dictionary/game")};
            composer.updateRememberedValue(rememberedValue);
        }
        // The cast holds because this group only ever stores the array built above.
        Function0[] actions = (Function0[]) rememberedValue;
        composer.endReplaceGroup();
        // The callbacks are read back by index, so reordering the array above changes which
        // callback each GamesHubScreen parameter gets.
        GamesHubComponentsKt.GamesHubScreen(actions[0], actions[1], actions[2], null, null, composer, 0, 24);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        invoke((AnimatedContentScope) o, (NavBackStackEntry) o1, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    public GamesHubRouteContent(NavHostController calculatorViewModel) {
        this.viewModel = calculatorViewModel;
    }
}
