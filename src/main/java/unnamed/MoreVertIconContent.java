/*
 * Compose content lambda that draws the filled MoreVert icon with the content description "Menu",
 * using the default modifier and tint, inside optional composition tracing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.MoreVertKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class MoreVertIconContent implements Function2 {
    public static final MoreVertIconContent INSTANCE = new MoreVertIconContent();

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // With no reported change and a skipping composer, the earlier output is reused and the
        // icon is not emitted again.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1602516468, i, -1, "com.example.elimika.ui.screens.ComposableSingletons$ChatRoomScreenKt.lambda-2.<anonymous> (ChatRoomScreen.kt:105)");
        }
        // A non-null description is given here, so accessibility services announce the icon as
        // "Menu".
        IconKt.Icon_ww6aTOc(MoreVertKt.getMoreVert(Icons.INSTANCE.getDefault()), "Menu", null, 0L, composer, 48, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
