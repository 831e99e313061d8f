/*
 * Compose lazy-list item that draws the upcoming-exams heading as bold text in the theme's
 * titleLarge style. isSwahili picks between the Swahili and the English label, and those are the
 * only two. The lazy list invokes it with the item scope, the composer and the change flags.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

public final class ExamsHeaderItem implements Function3 {
    public final boolean isSwahili;

    public ExamsHeaderItem(boolean z) {
        this.isSwahili = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2,
    Object obj3) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Kotlin null check: a null item scope throws before anything is drawn.
        Intrinsics.checkNotNullParameter(itemScope, "");
        // When the masked flags show no relevant change and the composer allows skipping, the
        // output from last time is kept and nothing is emitted again.
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // traceEventStart here and traceEventEnd after the text come as a pair, and both run
            // only while a trace is in progress.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1671965199, intValue, -1, "com.example.elimika.ui.screens.PlannerScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PlannerScreen.kt:92)");
            }
            String str = this.isSwahili ? "Mitihani Inayokuja" : "Upcoming Exams";
            TextStyle titleLarge = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getTitleLarge();
            // Only the text, the bold weight and the style are set; the trailing integers are
            // Compose parameter flags and must stay in step with which arguments are passed.
            TextKt.Text__4IGK_g(str, null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, titleLarge, composer, 196608, 0, 65502);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
