/*
 * Compose content singleton that draws the default filled delete icon in white with the content
 * description "Futa".
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DeleteKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;

public final class DeleteIconSingleton implements Function2 {
    public static final DeleteIconSingleton INSTANCE = new DeleteIconSingleton();

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Low bits equal to 2 mean no inputs changed, so when the composer allows skipping the
        // whole group is skipped and nothing is redrawn.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace events are emitted only while composition tracing is active, and the end event is
        // paired with the start in the same call.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-278993601, i, -1, "com.dortevio.elimika.ui.screens.ComposableSingletons$TimetableDialogsKt.lambda-18.<anonymous> (TimetableDialogs.kt:493)");
        }
        IconKt.Icon_ww6aTOc(DeleteKt.getDelete(Icons.INSTANCE.getDefault()), "Futa", null, Color.Companion.getWhite_0d7_KjU(), composer, 3120, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
