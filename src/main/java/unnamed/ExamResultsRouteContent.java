/*
 * Draws the exam-results destination whenever the navigation graph composes it. The typed invoke
 * wraps its work in optional trace markers. It keeps one back callback in the composer's
 * remembered slot, tied to the controller instance, and hands that callback to
 * ScreenContentInvoker to draw the screen. The untyped Function4 bridge lets the graph call it
 * with boxed arguments.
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
 * Destination body of the "exam-results" route: the exam results screen; back pops the route.
 */
public final class ExamResultsRouteContent implements Function4 {
    public final NavHostController viewModel;

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope scope, NavBackStackEntry navBackStackEntry, Composer composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1637656140, i, -1, "unnamed.ExamResultsRouteContent");
        }
        // The callbacks are rebuilt only when the controller instance changes.
        composer.startReplaceGroup(-1637656140);
        // changedInstance compares by identity with the controller seen at the last composition,
        // so only a different NavHostController object forces a new callback.
        boolean changed = composer.changedInstance(this.viewModel);
        Object rememberedValue = composer.rememberedValue();
        // The Empty sentinel marks the first composition, when nothing has been stored in this
        // slot yet.
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            // The callback is stored inside a one-element Function0 array, so the cast below must
            // read the same array shape back.
            rememberedValue = new Function0[]{new NavigationAction(this.viewModel, 4)};
            composer.updateRememberedValue(rememberedValue);
        }
        Function0[] actions = (Function0[]) rememberedValue;
        composer.endReplaceGroup();
        // Element 0 is the only entry in the remembered array; passing 0 as the change flags gives
        // the callee no skip hint from this caller.
        new ScreenContentInvoker(actions[0], null, 0, 2, 0).invoke(composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        // Casts each boxed argument to its real type; a fourth argument that is not a Number
        // throws ClassCastException before anything is drawn.
        invoke((AnimatedContentScope) o, (NavBackStackEntry) o1, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    /**
     * The stored controller is also the key that decides when the remembered callback is rebuilt.
     */
    public ExamResultsRouteContent(NavHostController calculatorViewModel) {
        this.viewModel = calculatorViewModel;
    }
}
