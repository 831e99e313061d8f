/*
 * Composable lambda singleton that draws the auto-mirrored back arrow icon with the content
 * description "Back". The generic invoke unboxes the composer and change flags, delegates to the
 * typed invoke, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class BackArrowIconContent implements Function2 {
    public static final BackArrowIconContent instance = new BackArrowIconContent();

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // The body is skipped when the low two bits of the change flags equal 2 and the composer
        // allows skipping.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(453821696, i, -1, "com.dortevio.elimika.ui.screens.ComposableSingletons$NotebookScreenKt.lambda-2.<anonymous> (NotebookScreen.kt:82)");
        }
        // The auto-mirrored variant flips its direction in right-to-left layouts, so the arrow
        // points backward in either reading direction.
        IconKt.Icon_ww6aTOc(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", null, 0L, composer, 48, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
