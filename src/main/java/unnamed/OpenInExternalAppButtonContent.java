/*
 * Supplies the content of a button row: an open-in-new icon, an 8 dp gap, and a label in Swahili
 * or English chosen by the flag set at construction. The untyped invoke unboxes its three
 * arguments and returns Unit. The typed one skips when nothing changed; otherwise it emits the
 * three children in order.
 */
package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.OpenInNewKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.Dp;

public final class OpenInExternalAppButtonContent implements Function3 {
    /**
     * True selects the Swahili label, false the English one.
     */
    public final boolean isSwahili;

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        invoke((RowScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(RowScope rowScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
        // Skips only when the flags under mask 17 equal 16 and the composer permits skipping. For
        // example, i = 16 skips, but i = 17 always redraws.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1899191387, i, -1, "com.dortevio.elimika.ui.screens.PdfViewerScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PdfViewerScreen.kt:511)");
        }
        ImageVector openInNew = OpenInNewKt.getOpenInNew(Icons.AutoMirrored.Filled.INSTANCE);
        // An 18 dp icon with no description. Default mask 8 marks the tint as defaulted, so 0L is
        // ignored.
        IconKt.Icon_ww6aTOc(openInNew, null, SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(18)), 0L, composer, 432, 8);
        // A fixed 8 dp horizontal gap between the icon and the label.
        SpacerKt.Spacer(SizeKt.width_3ABfNKs(Modifier.Companion, Dp.constructor_impl(8)), composer, 6);
        // Default mask 131070 has every bit set except bit 0, so only the text is passed and every
        // other parameter keeps its default.
        TextKt.Text__4IGK_g(this.isSwahili ? "Fungua kwa Programu Nyingine" : "Open in External App", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public OpenInExternalAppButtonContent(boolean z) {
        this.isSwahili = z;
    }
}
