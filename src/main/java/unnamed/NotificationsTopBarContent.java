/*
 * Compose content for the notifications screen's top bar. It remembers a back button built from
 * the back callback and an actions slot built from the notification list, then passes both with a
 * shared title lambda to Material 3 TopAppBar.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.AppBarKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class NotificationsTopBarContent implements Function2 {
    public final Function0 $onBack;
    public final SnapshotStateList $notifications;

    public NotificationsTopBarContent(Function0 function0, SnapshotStateList snapshotStateList) {
        this.$onBack = function0;
        this.$notifications = snapshotStateList;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unboxes the composer and change bits for the typed overload; the result is always Unit.
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skips when nothing changed and the composer permits it, keeping the previously emitted
        // bar.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1599156381, i, -1, "com.dortevio.elimika.ui.screens.NotificationsScreen.<anonymous> (NotificationsScreen.kt:44)");
        }
        // Fixed keys keep the same lambda objects across recompositions, with their captured
        // values refreshed each time.
        ComposableLambda composableLambdaRememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(607395939, true, new NotificationsBackButton(this.$onBack), composer, 54);
        ComposableLambda composableLambdaRememberComposableLambda2 = ComposableLambdaKt.rememberComposableLambda(1219487756, true, new NotificationsTopBarAction(this.$notifications), composer, 54);
        // The title is a shared singleton rather than a lambda rebuilt on each call.
        AppBarKt.TopAppBar_GHTll3U(NotificationsScreenSingletons.title, null, (Function2) composableLambdaRememberComposableLambda, (Function3) composableLambdaRememberComposableLambda2, 0.0f, null, null, null, composer, 3462, 242);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
