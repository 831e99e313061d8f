/*
 * Composes one item of the games hub list: a game card for riddles and proverbs. It shows a title
 * and description, picked on each composition by the current language. It also passes a lightbulb
 * icon, a two-color gradient, a fixed tag and an accent color. The supplied onClick becomes the
 * card's action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.LightbulbKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

public final class GamesHubItemContent implements Function3 {
    public final Function0 onClick;

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        invoke((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(LazyItemScope $this$item, Composer composer, int i) {
        // The lazy item scope receiver must be non-null, otherwise the call throws.
        Intrinsics.checkNotNullParameter($this$item, "$this$item");
        // Draws again unless the flags report no change and the composer may skip, in which case
        // the earlier card is kept.
        if ((i & 17) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1756369963, i, -1, "com.dortevio.elimika.ui.screens.GamesHubScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GamesHubScreen.kt:148)");
            }
            // Only the exact code "sw" selects the Swahili text. Any other language, including
            // null, gives the English text.
            String title = Intrinsics.areEqual(Localizer.getLanguage(), "sw") ? "Mchezo wa Vitendawili & Methali" : "Swahili Riddles & Proverbs";
            String description = Intrinsics.areEqual(Localizer.getLanguage(), "sw") ? "Tatua vitendawili vya Kiswahili na kamilisha methali za busara." : "Solve traditional Swahili riddles and complete wise proverbs.";
            // The tag text is the same in both languages, and the gradient's second color is the
            // same value as the accent color.
            GamesHubComponents.GameCardDefault(title, description, LightbulbKt.getLightbulb(Icons.INSTANCE.getDefault()), CollectionsKt.listOf(new Color[]{Color.box_impl(ColorKt.Color(4278556265L)), Color.box_impl(ColorKt.Color(4281652121L))}), "LUGHA & UTAMADUNI", ColorKt.Color(4281652121L), this.onClick, composer);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    public GamesHubItemContent(Function0 onClick) {
        this.onClick = onClick;
    }
}
