/*
 * Composable lambda held by the notifications top bar. Its generic invoke unboxes the change flags
 * and calls the typed invoke, which builds the button.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

/**
 * Navigation icon of the notifications screen's top bar: a back-arrow IconButton that calls onBack.
 */
public final class NotificationsBackButton implements Function2 {
    public final Function0 onBack;

    public NotificationsBackButton(Function0 onBack) {
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // When the caller's flags report no change and the composer allows skipping, the previous
        // output is kept and nothing is rebuilt.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(607395939, i, -1, "com.dortevio.elimika.ui.screens.NotificationsScreen.<anonymous>.<anonymous> (NotificationsScreen.kt:45)");
        }
        // onBack is passed straight through as the click handler, and the icon content comes from
        // the shared ComposableLambdas.iconContent.
        IconButtonKt.IconButton(this.onBack, null, false, null, null, ComposableLambdas.iconContent, composer, 196608, 30);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
