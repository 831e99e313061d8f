/*
 * Composable content lambda for a text button that shows a single label, picking one of two fixed
 * strings by the flag given at construction. The untyped invoke unboxes the row scope, composer
 * and change bits, then returns Unit.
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

public final class DeleteLabelButton implements Function3 {
    public final boolean futa;

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        invoke((RowScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(RowScope rowScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // Skips only when the composer is skipping and the masked bits equal 16; for example
        // changed=16 may skip, while changed=17 always recomposes.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1328537482, changed, -1, "com.dortevio.elimika.ui.screens.DownloadsScreen.<anonymous>.<anonymous>.<anonymous> (DownloadsScreen.kt:184)");
            }
            // Shows "Futa" when the flag is true, otherwise "Delete".
            TextKt.Text__4IGK_g(this.futa ? "Futa" : "Delete", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    public DeleteLabelButton(boolean z) {
        this.futa = z;
    }
}
