/*
 * Supplies the calculator destination's content to the navigation graph. The untyped four-argument
 * invoke unboxes the scope, back-stack entry, composer and change flags and hands them to the
 * typed invoke. That invoke remembers a ProfileActionAdapter of kind 12 over the held
 * NavHostController and renders CalculatorScreen with it.
 */
package unnamed;

import androidx.navigation.NavHostController;
import androidx.navigation.NavBackStackEntry;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class CalculatorRouteContent implements Function4 {
    /**
     * The NavHostController from the constructor, captured by the remembered callback.
     */
    public final NavHostController viewModel;

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(AnimatedContentScope scope, NavBackStackEntry navBackStackEntry, Composer composer, int i) {
        // Tracing starts only when this check returns true.
        if (ParamChecks.checkNotNullAndTracing(scope, "$this$composable", navBackStackEntry, "it")) {
            ComposerKt.traceEventStart(-1214155941, i, -1, "com.example.elimika.ui.ElimikaApp.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ElimikaApp.kt:275)");
        }
        composer.startReplaceGroup(-830992015);
        boolean zChangedInstance = composer.changedInstance(this.viewModel);
        NavHostController calculatorViewModel = this.viewModel;
        Object objRememberedValue = composer.rememberedValue();
        // The callback is built only on first composition (empty slot) or when a different
        // controller instance is held. Recompositions therefore pass CalculatorScreen the same
        // object.
        if (zChangedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
            objRememberedValue = new ProfileActionAdapter(calculatorViewModel, 12);
            composer.updateRememberedValue(objRememberedValue);
        }
        composer.endReplaceGroup();
        // Change flags of 0 leave CalculatorScreen to compare its argument itself.
        CalculatorScreenKt.CalculatorScreen((Function0) objRememberedValue, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        invoke((AnimatedContentScope) o, (NavBackStackEntry) o1, (Composer) o2, ((Number) o3).intValue());
        return Unit.INSTANCE;
    }

    public CalculatorRouteContent(NavHostController calculatorViewModel) {
        this.viewModel = calculatorViewModel;
    }
}
