/*
 * Renders the community destination. It remembers three navigation actions built on the
 * NavHostController and hands them to CommunityScreen. The screen uses them to open a group's
 * chat, go back, or open sign-in.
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
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Destination body of the "community" route: the study groups; a group opens its chat, the info
 * dialog's sign-in opens "auth", the back arrow pops the back stack.
 */
public final class CommunityRouteContent implements Function4 {
    /**
     * Holds the navigation controller, whatever the field's name says. All three actions are built
     * on it.
     */
    public final NavHostController viewModel;

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope scope, NavBackStackEntry navBackStackEntry, Composer composer, int i) {
        // The trace start runs only while tracing and pairs with the traceEventEnd at the end of
        // the body.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1058611000, i, -1, "unnamed.CommunityRouteContent");
        }
        // The actions are rebuilt only when the controller instance changes.
        composer.startReplaceGroup(1058611000);
        boolean changed = composer.changedInstance(this.viewModel);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            // Keeping the three actions in one array lets a single changedInstance check and one
            // remembered slot cover all of them. The CommunityScreen call reads the slots back by
            // index, casting slot 0 to Function2 and slots 1 and 2 to Function0, so the array must
            // keep this order.
            rememberedValue = new Object[]{new RouteNavigator(this.viewModel, 0), new NavigationAction(this.viewModel, 4), new NavigationAction(this.viewModel, 10)};
            composer.updateRememberedValue(rememberedValue);
        }
        Object[] actions = (Object[]) rememberedValue;
        composer.endReplaceGroup();
        CommunityScreenKt.CommunityScreen((Function2) actions[0], (Function0) actions[1], (Function0) actions[2], composer, 0, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * Bridge for the generic Function4 call made by the navigation host. It casts each argument
     * and unboxes the changed flags.
     */
    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        invoke((AnimatedContentScope) o, (NavBackStackEntry) o1, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The controller is stored as passed. A different instance makes the next composition rebuild
     * all three actions.
     */
    public CommunityRouteContent(NavHostController calculatorViewModel) {
        this.viewModel = calculatorViewModel;
    }
}
