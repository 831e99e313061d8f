/*
 * Compose content that renders a TextButton labelled by CalculatorLambdas.textButtonContent. Its
 * click handler is an IndexedAction built from the shared state.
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

public final class CalculatorButtonContent implements Function2 {
    /**
     * State handed to the click action; the button reads nothing from it here.
     */
    public final MutableState state;

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1287167760, i, -1, "com.example.elimika.ui.screens.CalculatorScreen.<anonymous> (CalculatorScreen.kt:1474)");
        }
        // The replace group scopes the remembered slot. rememberedValue returns the empty marker
        // only when the slot has never been filled, so the IndexedAction is created once. The same
        // instance is reused on later recompositions, which keeps onClick stable.
        composer.startReplaceGroup(305803136);
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new IndexedAction(27, state);
            composer.updateRememberedValue(rememberedValue);
        }
        Function0 onClick = (Function0) rememberedValue;
        composer.endReplaceGroup();
        // onClick is the remembered action, so each recomposition passes the same instance; all
        // other button parameters are left at their defaults.
        ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, CalculatorLambdas.textButtonContent, composer, 805306374, 510);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public CalculatorButtonContent(MutableState mutableState) {
        this.state = mutableState;
    }
}
