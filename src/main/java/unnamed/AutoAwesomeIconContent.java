/*
 * Compose content lambda that draws the filled AutoAwesome icon at 36 dp square, with a fixed tint
 * and no content description, inside optional composition tracing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AutoAwesomeKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class AutoAwesomeIconContent implements Function2 {
    public static final AutoAwesomeIconContent INSTANCE = new AutoAwesomeIconContent();

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // When the change flags report no change and the composer is skipping, the earlier output
        // is reused by jumping to the group end, and nothing is drawn again.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace start and end use the same check, so a started trace event is always closed before
        // the method returns normally.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1390168710, i, -1, "com.example.elimika.ui.screens.ComposableSingletons$AiScreenKt.lambda-12.<anonymous> (AiScreen.kt:850)");
        }
        ImageVector autoAwesome = AutoAwesomeKt.getAutoAwesome(Icons.INSTANCE.getDefault());
        // The long is a packed ARGB colour value turned into a Compose Color for the tint.
        long tint = ColorKt.Color(4294956800L);
        IconKt.Icon_ww6aTOc(autoAwesome, null,
                SizeKt.size_3ABfNKs(Modifier.Companion, androidx.compose.ui.unit.Dp.constructor_impl(36)), tint,
                composer, 3504, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
