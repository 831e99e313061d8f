/*
 * Composable lambda that draws the stored text in the stored color. The text is bold, uses the
 * theme's labelSmall style, and is padded 8 dp horizontally and 4 dp vertically. The generic
 * invoke unboxes the composer and flags, calls the typed invoke and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;

public final class GameCardLabel implements Function2 {
    public final String $text;
    /**
     * A Compose color in its packed long form, passed straight to Text.
     */
    public final long $color;

    public GameCardLabel(String text, long color) {
        this.$text = text;
        this.$color = color;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // The lambda skips only when the low two bits of the flags equal 2 and the composer allows
        // skipping. Any other flags draw the label again.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(645364856, i, -1, "com.sampledev.elimika.ui.screens.GameCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GamesHubScreen.kt:201)");
            }
            // The typography is read from MaterialTheme through the composer on each draw, so a
            // theme change alters the label style.
            TextKt.Text__4IGK_g(this.$text, PaddingKt.padding_VpY3zN4(Modifier.Companion, Dp.constructor_impl(8), Dp.constructor_impl(4)), this.$color, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getLabelSmall(), composer, 196656, 0, 65496);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
