/*
 * Supplies the composable content that draws a text button in the calculator screen. Its click
 * handler is a StateClickHandler wrapped around displayState. The handler is created on the first
 * composition and remembered, so recompositions reuse the same instance. The button label comes
 * from ComposableLambdaCatalog.
 */
package unnamed;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CalculatorTextButton implements Function2 {
    public final MutableState displayState;

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Bridges the generic Function2 call to the typed overload, unboxing the changed flags and
        // returning Unit.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skips only when the changed flags show no relevant change and the composer allows
        // skipping. Otherwise it composes again.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            // Trace events are emitted only while a trace is running, and each start is matched by
            // the end call below.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(519961205, i, -1, "com.dortevio.elimika.ui.screens.CalculatorScreen.<anonymous> (CalculatorScreen.kt:1643)");
            }
            composer.startReplaceGroup(306063749);
            Object rememberedValue = composer.rememberedValue();
            // The empty sentinel marks the first composition. Without storing the handler here,
            // each recomposition would pass TextButton a new handler.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new StateClickHandler(18, displayState);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            ButtonKt.TextButton((Function0) rememberedValue, null, false, null, null, null, null, null, null, ComposableLambdaCatalog.calculatorButtonLabel, composer, 805306374, 510);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // Tells the composer to keep the previous output of this group unchanged.
        composer.skipToGroupEnd();
    }

    public CalculatorTextButton(MutableState displayState) {
        this.displayState = displayState;
    }
}
