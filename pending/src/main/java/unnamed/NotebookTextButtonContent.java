/*
 * Composable lambda that draws a Material 3 TextButton whose content is
 * ComposableSingletons.textButtonContent and whose click handler is a DismissCallback built around
 * textState. The generic invoke unboxes the change flags and delegates to the typed invoke, which
 * either skips the whole body or emits the button. The callback is created once per composition
 * slot and kept in the composer, so recompositions pass the same onClick instance.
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

public final class NotebookTextButtonContent implements Function2 {
    public final MutableState textState;

    public NotebookTextButtonContent(MutableState mutableState) {
        this.textState = mutableState;
    }

    /**
     * Generic bridge: unboxes the change flags and always returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Low two bits equal to 2 mean the inputs are unchanged; only then, and only if the
        // composer allows skipping, does the body get skipped through skipToGroupEnd.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            // Trace events are emitted only while a trace is running, and the end event must pair
            // with this start.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-404261090, i, -1,
                        "com.example.elimika.ui.screens.NotebookScreen.<anonymous>.<anonymous> (NotebookScreen.kt:280)");
            }
            composer.startReplaceGroup(942211381);
            Object rememberedValue = composer.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            // The empty sentinel means nothing is stored yet at this slot, so the callback is
            // built and saved; later passes reuse the stored instance.
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = new DismissCallback(20, this.textState);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            // The replace group opened above must close before TextButton runs so the remembered
            // value stays in its own group.
            composer.endReplaceGroup();
            ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, ComposableSingletons.textButtonContent, composer, 805306374, 510);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
