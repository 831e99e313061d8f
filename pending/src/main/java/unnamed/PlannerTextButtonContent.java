/*
 * Composable content that draws a text button with a fixed label and a click action wrapping the
 * shared state. The untyped invoke unpacks the composer and change flags and delegates to the
 * typed invoke, which may skip drawing when nothing changed.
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

public final class PlannerTextButtonContent implements Function2 {
    public final MutableState state;

    public PlannerTextButtonContent(MutableState mutableState) {
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // Low change bits equal to 2 mean no inputs changed, so if the composer allows skipping,
        // the group is skipped and the previous output stays.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Tracing is started here and ended at the bottom only under the same check, so start and
        // end stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2012727577, changed, -1,
                    "com.sampleco.elimika.ui.screens.PlannerScreen.<anonymous> (PlannerScreen.kt:193)");
        }
        composer.startReplaceGroup(5533953);
        // The click action is built only when the slot holds the empty marker, on first
        // composition, and is stored so recompositions reuse the same object.
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == Composer.Companion.getEmpty()) {
            // Because it is remembered without keys, the action keeps the state captured on first
            // composition even if this lambda later holds a different one.
            rememberedValue = new StateAction(26, this.state);
            composer.updateRememberedValue(rememberedValue);
        }
        Function0 onClick = (Function0) rememberedValue;
        composer.endReplaceGroup();
        ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, PlannerLambdas.buttonLabel, composer, 805306374, 510);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
