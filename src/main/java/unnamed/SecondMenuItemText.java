/*
 * Composes one Text label whose wording depends only on the flag given at construction. The Object
 * invoke unboxes the change flags for the typed invoke, which skips when it is allowed to and
 * otherwise draws the label between trace markers.
 */
package unnamed;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Label of the chat room menu's second item, which opens the edit dialog. The flag chooses Swahili or English, as the chat room's other labels do.
 */
public final class SecondMenuItemText implements Function2 {
    public final boolean isSwahili;

    public SecondMenuItemText(boolean isSwahili) {
        this.isSwahili = isSwahili;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // A skipped call keeps the text drawn before; isSwahili is final, so the same object
        // always yields the same label.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(108595, i, -1, "unnamed.SecondMenuItemText");
        }
        // For example, true yields "Hariri Kikundi" and false yields "Edit Group"; every other
        // Text argument is passed as null, zero or false.
        TextKt.Text__4IGK_g(this.isSwahili ? "Hariri Kikundi" : "Edit Group", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
