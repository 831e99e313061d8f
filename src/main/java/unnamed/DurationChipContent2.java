/*
 * Composable button content that shows a duration number as text, bold when selected and normal
 * otherwise. The generic three-argument invoke unboxes its arguments and delegates to the typed
 * invoke. The typed invoke either redraws the text or skips the group, depending on Compose's
 * change flags.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontWeight;

public final class DurationChipContent2 implements Function3 {
    public final long durationValue;
    public final boolean isSelected;

    public DurationChipContent2(long durationValue, boolean isSelected) {
        this.durationValue = durationValue;
        this.isSelected = isSelected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Casts the receiver to RowScope and the flags to int; a wrong argument type fails at the
        // cast.
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(RowScope rowScope, Composer composer, int i) {
        RowScope rowScope2 = rowScope;
        int i2 = i;
        Intrinsics.checkNotNullParameter(rowScope2, "$this$Button");
        // The bits masked by 17 equal 16 only when no input change is flagged; then, if the
        // composer is skipping, the body is skipped. For example flags 16 with skipping active
        // skip, while flags 17 redraw.
        if ((i2 & 17) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1877560054, i2, -1, "com.example.app.ui.screens.DurationChip.<anonymous> (FocusModeScreen.kt:414)");
            }
            // The number is turned into a string by concatenation, e.g. 25 becomes "25"; only the
            // font weight depends on selection.
            TextKt.Text__4IGK_g(this.durationValue + "", null, 0L, 0L, null, this.isSelected ? FontWeight.Companion.getBold() : FontWeight.Companion.getNormal(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131038);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
