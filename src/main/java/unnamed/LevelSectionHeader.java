/*
 * Composable label text showing a number followed by either "makundi" or "topics". It is bold,
 * 11sp and tinted with the badge color of the given SourceLevel.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

public final class LevelSectionHeader implements Function2 {
    /**
     * Printed as-is before the word; for example, level 5 with isMakundi true renders "5 makundi".
     */
    public final int level;
    /**
     * Chooses the word: true gives "makundi" and false gives "topics".
     */
    public final boolean isMakundi;
    /**
     * Only its badge color is read, on every composition that runs the body.
     */
    public final SourceLevel badge;

    public LevelSectionHeader(int level, boolean isMakundi, SourceLevel sourceLevel) {
        this.level = level;
        this.isMakundi = isMakundi;
        this.badge = sourceLevel;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(Composer prevChange, int changed) {
        // When the masked flags equal 2 and the composer is skipping, the earlier text is kept.
        if ((changed & 3) == 2 && prevChange.getSkipping()) {
            prevChange.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1306986012, changed, -1, "com.dortevio.elimika.ui.screens.LevelSectionHeader.<anonymous>.<anonymous> (SourcesScreen.kt:584)");
        }
        String str = this.isMakundi ? "makundi" : "topics";
        // The padding is 8dp horizontally and 3dp vertically around the text; the level is joined
        // to the word with a single space.
        TextKt.Text__4IGK_g(this.level + " " + str, PaddingKt.padding_VpY3zN4(Modifier.Companion, androidx.compose.ui.unit.Dp.constructor_impl(8), androidx.compose.ui.unit.Dp.constructor_impl(3)), this.badge.getBadgeColor_0d7_KjU(), TextUnitKt.getSp(11), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, prevChange, 199728, 0, 131024);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
