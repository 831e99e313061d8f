/*
 * Compose lambda body that draws an icon button which calls onSettingsClick when clicked; its icon
 * comes from ComposableLambdas.iconContent. The generic invoke unboxes the composer and the change
 * flags and forwards them to the typed invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class IconButtonContent2 implements Function2 {

    public final Function0 $onSettingsClick;

    public IconButtonContent2(Function0 onSettingsClick) {
        this.$onSettingsClick = onSettingsClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // If the low two flag bits equal 2 and the composer allows skipping, the group is skipped
        // and the earlier output is kept.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace start and end are emitted only while a trace is running, and the two calls must
        // stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(242975579, i, -1, "com.dortevio.elimika.ui.screens.AuthScreen.<anonymous>.<anonymous> (AuthScreen.kt:62)");
        }
        // Only onClick and content are supplied; the other positional arguments are passed as null
        // or false.
        IconButtonKt.IconButton(this.$onSettingsClick, null, false, null, null, ComposableLambdas.iconContent, composer, 196608, 30);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
