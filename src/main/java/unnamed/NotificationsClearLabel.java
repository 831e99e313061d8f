/*
 * A singleton Compose lambda used as TextButton row content. It renders one Text whose string is
 * looked up through Localizer.translate with the key "notif.clear". The generic three-argument
 * invoke unboxes its arguments, calls the typed invoke and returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

/**
 * Label of the "clear" text button on the notifications screen.
 */
public final class NotificationsClearLabel implements Function3 {

    public static final NotificationsClearLabel INSTANCE = new NotificationsClearLabel();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(RowScope rowScope, Composer composer, int changed) {
        // Throws if the RowScope receiver is null, before any composition work.
        Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
        // The body is skipped only when the masked change bits equal 16 and the composer allows
        // skipping. Otherwise the label is emitted again, inside trace events when tracing is on.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(573258676, changed, -1, "com.dortevio.elimika.ui.screens.ComposableSingletons$NotificationsScreenKt.lambda-3.<anonymous> (NotificationsScreen.kt:48)");
            }
            // The text is translated on every composition that is not skipped.
            TextKt.Text__4IGK_g(Localizer.translate("notif.clear"), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
