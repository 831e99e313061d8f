/*
 * Draws the focus-mode top bar's title, the bold text "Focus Mode", as a composable held as a
 * function of a composer and change flags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontWeight;

/** Title of the focus-mode top bar; it holds nothing, so one INSTANCE serves every call. */
public final class FocusModeTitle implements Function2 {
    public static final FocusModeTitle INSTANCE = new FocusModeTitle();

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The generic entry unboxes the change flags, runs the typed composable body, and returns
        // Unit to the Kotlin caller.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(Composer composer, int i) {
        // The body runs unless the low two flag bits equal 2 and the composer is skipping; in that
        // case skipToGroupEnd keeps the text emitted last time.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1620337019, i, -1, "unnamed.FocusModeTitle.invoke");
            }
            TextKt.Text__4IGK_g("Focus Mode", null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131038);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
