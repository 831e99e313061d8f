/*
 * Compose content lambda that draws the filled OpenInNew icon with a fixed tint and no content
 * description, inside optional composition tracing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.OpenInNewKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.ColorKt;

public final class OpenInNewIconContent implements Function2 {
    public static final OpenInNewIconContent INSTANCE = new OpenInNewIconContent();

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // With no reported change and a skipping composer, the method jumps to the group end and
        // keeps the earlier output.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1473205737, i, -1, "com.example.elimika.ui.screens.ComposableSingletons$SettingsScreenKt.lambda-11.<anonymous> (SettingsScreen.kt:456)");
        }
        // The null description makes the icon decorative; the tint is a packed ARGB colour value
        // and the modifier stays at its default.
        IconKt.Icon_ww6aTOc(OpenInNewKt.getOpenInNew(Icons.INSTANCE.getDefault()), null, null,
                ColorKt.Color(4280669030L), composer, 3120, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
