/*
 * Composable body of a navigation destination: Compose calls it with the animated scope, the
 * back-stack entry, the composer and change flags, and it hands TimetableScreen a back callback.
 * The callback is a NavigationAction built from the stored NavHostController and kept in the
 * composition's remembered slot, so recompositions reuse one instance. The generic Function4
 * invoke unboxes its arguments and forwards them to the typed invoke. The back-stack entry is only
 * null-checked and is not read further.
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
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of the "timetable" destination: the timetable, whose back action pops the navigation stack.
 */
public final class TimetableRouteContent implements Function4 {
    /**
     * The controller that the remembered back action is built from; it is fixed for the life of
     * this lambda.
     */
    public final NavHostController viewModel;

    public TimetableRouteContent(NavHostController calculatorViewModel) {
        this.viewModel = calculatorViewModel;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope scope, NavBackStackEntry navBackStackEntry, Composer composer, int i) {
        // Kotlin's parameter check, which fails at once with the parameter's name if Compose
        // passes null.
        Intrinsics.checkNotNullParameter(scope, "$this$composable");
        Intrinsics.checkNotNullParameter(navBackStackEntry, "it");
        // The trace calls run only while a composition trace is being recorded and must come in
        // start/end pairs.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1309456581, i, -1, "unnamed.TimetableRouteContent.invoke");
        }
        // The back action is remembered, and made again only for another controller.
        composer.startReplaceGroup(-830990004);
        boolean changed = composer.changedInstance(this.viewModel);
        Object remembered = composer.rememberedValue();
        // On the first composition the slot holds the Empty sentinel, so the action is built even
        // though nothing has changed yet.
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new NavigationAction(this.viewModel, 4);
            composer.updateRememberedValue(remembered);
        }
        // Must close the group opened above before TimetableScreen adds its own groups, or the
        // slot table would be misaligned.
        composer.endReplaceGroup();
        // A changed mask of 0 leaves TimetableScreen to compare the callback itself, which is the
        // same instance across recompositions.
        TimetableScreenKt.TimetableScreen((Function0) remembered, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        // Bridges the untyped Function4 call: the fourth argument arrives boxed as a Number and is
        // unboxed to the int flags.
        invoke((AnimatedContentScope) o, (NavBackStackEntry) o1, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }
}
