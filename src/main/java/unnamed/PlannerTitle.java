/*
 * Composable lazy-list item that shows the planner's daily goals heading in bold with the theme's
 * titleLarge style, choosing Swahili or English text from the flag fixed at construction. The
 * three-argument invoke unboxes the change flags and forwards them to the typed invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

public final class PlannerTitle implements Function3 {

    /**
     * Final, so switching language needs a new instance.
     */
    public final boolean isSwahili;

    public PlannerTitle(boolean isSwahili) {
        this.isSwahili = isSwahili;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        this.invoke((LazyItemScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(LazyItemScope lazyItemScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(lazyItemScope, "");
        // Masking with 17 checks two flag bits; the item is skipped only when they equal 16 and
        // the composer allows skipping.
        if ((i & 17) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1232173619, i, -1, "com.dortevio.elimika.ui.screens.PlannerScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PlannerScreen.kt:110)");
            }
            // The text is picked on each composition from isSwahili alone; no other language is
            // handled here.
            String str = this.isSwahili ? "Malengo ya Leo" : "Today's Goals";
            // Reading typography from MaterialTheme makes the style follow the surrounding theme.
            TextStyle titleLarge = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleLarge();
            FontWeight bold = FontWeight.Companion.getBold();
            TextKt.Text__4IGK_g(str, null, 0L, 0L, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleLarge, composer, 196608, 0, 65502);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
