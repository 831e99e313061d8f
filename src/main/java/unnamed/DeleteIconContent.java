/*
 * A stateless composable singleton that draws the filled Delete icon from the default Material
 * icon set. It uses the content description "Ondoa" and a fixed packed color.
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
import androidx.compose.ui.graphics.ColorKt;

public final class DeleteIconContent implements Function2 {
    public static final DeleteIconContent INSTANCE = new DeleteIconContent();

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(Composer prevChange, int changed) {
        // When the masked flags equal 2 and the composer is skipping, the earlier output is kept
        // and no icon is emitted again.
        if ((changed & 3) == 2 && prevChange.getSkipping()) {
            prevChange.skipToGroupEnd();
            return;
        }
        // Trace start and end are both guarded by the same tracing check, so events are recorded
        // only while Compose tracing is active.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(555785184, changed, -1, "com.dortevio.elimika.ui.screens.ComposableSingletons$ExamDialogsKt.lambda-7.<anonymous> (ExamDialogs.kt:321)");
        }
        // The long literal is turned into a Compose Color by ColorKt.Color; changing the tint or
        // description only means editing these two literal arguments.
        IconKt.Icon_ww6aTOc(DeleteKt.getDelete(Icons.INSTANCE.getDefault()), "Ondoa", null, ColorKt.Color(4293870660L), prevChange, 3120, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
