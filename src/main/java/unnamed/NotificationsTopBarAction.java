/*
 * Composable top-app-bar action that shows a text button only while the notifications list has
 * entries. The three-argument invoke unboxes the row scope, composer and change flags and passes
 * them to the typed invoke. That method skips when allowed, wraps its work in optional trace
 * events and caches the button's click handler in the composer, so every recomposition reuses the
 * same instance.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class NotificationsTopBarAction implements Function3 {
    public final SnapshotStateList notifications;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(RowScope TopAppBar, Composer composer, int intValue) {
        Intrinsics.checkNotNullParameter(TopAppBar, "$this$TopAppBar");
        // Nothing changed and the composer allows skipping
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1219487756, intValue, -1, "com.dortevio.elimika.ui.screens.NotificationsScreen.<anonymous>.<anonymous> (NotificationsScreen.kt:48)");
        }
        // Reading the snapshot list during composition makes this content recompose when
        // notifications are added or cleared, so the button appears or disappears with them.
        if (!notifications.isEmpty()) {
            composer.startReplaceGroup(-2037876937);
            Object rememberedValue = composer.rememberedValue();
            // The handler is built only on the first composition at this call site; later
            // recompositions get the remembered instance back.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new NoOpAction2(8);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onClick = (Function0) rememberedValue;
            composer.endReplaceGroup();
            // The button label is a shared composable object, so recomposition passes the same
            // content instance each time.
            ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, NotificationsComposables.actionContent, composer, 805306374, 510);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public NotificationsTopBarAction(SnapshotStateList notifications) {
        this.notifications = notifications;
    }
}
