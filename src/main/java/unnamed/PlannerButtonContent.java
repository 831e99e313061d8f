/*
 * Composable content that draws a text button whose click handler wraps a shared mutable state.
 * The two-argument invoke unboxes the composer and change flags. The typed invoke skips when
 * allowed, emits optional trace events and keeps the handler in a replace group, so recompositions
 * reuse it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

public final class PlannerButtonContent implements Function2 {
    public final MutableState state;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int intValue) {
        // Nothing changed and the composer allows skipping
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1129600770, intValue, -1, "com.dortevio.elimika.ui.screens.PlannerScreen.<anonymous> (PlannerScreen.kt:175)");
        }
        composer.startReplaceGroup(5514017);
        Object rememberedValue = composer.rememberedValue();
        // The handler is built on the first composition only and captures the state passed at that
        // time; it is not rebuilt if a different state object arrives on a later recomposition.
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new DismissCallback(29, this.state);
            composer.updateRememberedValue(rememberedValue);
        }
        Function0 onClick = (Function0) rememberedValue;
        composer.endReplaceGroup();
        // The button label is a shared composable object, so each recomposition passes the same
        // content instance.
        ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, PlannerComposables.textButtonContent, composer, 805306374, 510);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public PlannerButtonContent(MutableState state) {
        this.state = state;
    }
}
