/*
 * Draws the filled back-arrow icon with the description string passed below, as a function of a
 * Composer and change flags. The generic invoke unboxes both arguments and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class TimetableBackIcon implements Function2 {
    public static final TimetableBackIcon INSTANCE = new TimetableBackIcon();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // When the low two bits of i are exactly 2 and the composer is skipping, the group is
        // skipped and the previous icon stays.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The trace start here and the end below depend on the same check.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1848051790, i, -1, "com.example.app.ui.screens.ComposableSingletons$TimetableScreenKt.lambda-2.<anonymous> (TimetableScreen.kt:72)");
        }
        // Only the icon and its description are set; the modifier and the tint are passed as null
        // and 0L.
        IconKt.Icon_ww6aTOc(ArrowBackKt.getArrowBack(Icons.INSTANCE.getDefault()), "Rudi", null, 0L, composer, 48, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
