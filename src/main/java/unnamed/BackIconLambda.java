/*
 * Compose content lambda that draws a back-arrow icon, using the auto-mirrored filled ArrowBack
 * vector and the translated common.back text as its content description. INSTANCE holds no state;
 * the Object-typed invoke unboxes the composer and change flags and calls the typed one.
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

public final class BackIconLambda implements Function2 {
    public static final BackIconLambda INSTANCE = new BackIconLambda();

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(Composer composer, int i) {
        // The body is skipped only when the low two bits of i equal 2 and the composer is
        // skipping. Example: i = 2 while skipping jumps to the group end; i = 0 draws the icon.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            // Trace start and end are paired and emitted only while a trace is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1441473428, i, -1, "com.dortevio.elimika.ui.screens.ComposableSingletons$ReadingReminderScreenKt.lambda-2.<anonymous> (ReadingReminderScreen.kt:56)");
            }
            IconKt.Icon_ww6aTOc(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), Localizer.translate("common.back"), null, 0, composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
