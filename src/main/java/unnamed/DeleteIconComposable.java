/*
 * Draws an 18dp filled delete icon in a fixed color, with "Delete" as its content description, as
 * a function of a Composer and change flags. The generic invoke unboxes both arguments, delegates
 * to the typed invoke and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.unit.Dp;

public final class DeleteIconComposable implements Function2 {
    public static final DeleteIconComposable INSTANCE = new DeleteIconComposable();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // When the low two bits of i are exactly 2 and the composer reports skipping, the group is
        // skipped and the earlier output stays as it was.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace start and end are guarded by the same check, so they always come in pairs.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1027778753, i, -1, "com.example.app.ui.screens.ComposableSingletons$NotebookScreenKt.lambda-12.<anonymous> (NotebookScreen.kt:334)");
        }
        // Size, color and description are fixed here, so the icon does not change with the theme.
        IconKt.Icon_ww6aTOc(DeleteKt.getDelete(Icons.INSTANCE.getDefault()), "Delete", SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(18)), ColorKt.Color(4294929259L), composer, 3504, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
