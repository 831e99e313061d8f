/*
 * Runs as the composable content of a navigation destination. It reads the optional "context"
 * string from the back-stack entry's arguments, builds a back callback around the held controller
 * and hands both to AiScreen. The callback is kept in the composition's remembered slot, so
 * recompositions reuse it. The generic four-argument invoke is the entry point navigation calls;
 * it unboxes the flags and delegates to the typed overload.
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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

/**
 * Destination body of the "ai?context={context}" route: the AI tutor, given the route's context (a
 * question's subject handed in from another screen, or null); closing the sign-in notice goes back.
 */
public final class AiRouteContent implements Function4 {
    public final NavHostController viewModel;

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope scope, NavBackStackEntry navBackStackEntry, Composer composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1845691061, i, -1, "unnamed.AiRouteContent");
        }
        Bundle arguments = navBackStackEntry.getArguments();
        // Missing arguments and a missing key both give null, which is passed to AiScreen as is.
        String context = arguments != null ? arguments.getString("context") : null;
        // The back action is rebuilt only when the controller instance changes.
        composer.startReplaceGroup(-1845691061);
        boolean changed = composer.changedInstance(this.viewModel);
        Object rememberedValue = composer.rememberedValue();
        // The Empty sentinel marks the first composition, when nothing has been remembered yet in
        // this group.
        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new NavigationAction(this.viewModel, 4);
            composer.updateRememberedValue(rememberedValue);
        }
        Function0 back = (Function0) rememberedValue;
        composer.endReplaceGroup();
        AiScreenKt.AiScreen(context, back, composer, 0, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        // The fourth argument must be a Number; any other type fails with a ClassCastException.
        invoke((AnimatedContentScope) o, (NavBackStackEntry) o1, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    public AiRouteContent(NavHostController calculatorViewModel) {
        this.viewModel = calculatorViewModel;
    }
}
