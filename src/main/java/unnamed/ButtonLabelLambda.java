/*
 * RowScope composable lambda that emits a single Material3 Text. The typed invoke maps the
 * captured text, colour and bold flag onto Text's parameters, and skips the whole call when
 * Compose reports nothing changed. For example, ButtonLabelLambda("Save", 0L, true) shows a bold
 * "Save" in the button's own content colour.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.font.FontWeight;

/**
 * A button's text label (the RowScope content of a Button or TextButton): the given text, in the
 * given packed colour (0 for the button's own), bold when asked.
 */
public final class ButtonLabelLambda implements Function3 {
    public final String text;
    /**
     * 0L selects Color.Unspecified, so Text takes the colour that the surrounding button provides.
     */
    public final long color;
    public final boolean bold;

    public ButtonLabelLambda(String text, long color, boolean bold) {
        this.text = text;
        this.color = color;
        this.bold = bold;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(RowScope $this$Button, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // Only when the masked flags equal 16 and the composer is skipping is the label skipped.
        // Any other pattern, including a forced recomposition, emits the Text again.
        if (($changed & 17) != 16 || !$composer.getSkipping()) {
            // Only text, colour and font weight are set; the remaining null and zero arguments
            // leave Text's defaults in place. A false bold passes a null weight, so the style's
            // own weight applies.
            TextKt.Text__4IGK_g(this.text, null, this.color != 0L ? this.color : Color.Companion.getUnspecified_0d7_KjU(), 0L, null, this.bold ? FontWeight.Companion.getBold() : null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131034);
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
