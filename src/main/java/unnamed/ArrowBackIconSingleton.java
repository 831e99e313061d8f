/*
 * Draws the auto-mirrored filled back-arrow icon with the content description "Back" as a reusable
 * Compose lambda, shared through INSTANCE. The untyped invoke casts the composer, unboxes the
 * change flags, calls the typed invoke and returns Unit, so the object fits where a generic
 * two-argument function is expected.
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

public final class ArrowBackIconSingleton implements Function2 {
    public static final ArrowBackIconSingleton INSTANCE = new ArrowBackIconSingleton();

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // When the low two bits of changed equal 2 and the composer allows skipping, the body is
        // not run, and skipToGroupEnd keeps what this group emitted before.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Start and end are guarded by the same check, so tracing costs nothing unless a trace is
        // running.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1543005101, changed, -1, "com.dortevio.elimika.ui.screens.ComposableSingletons$ReadingHistoryScreenKt.lambda-1.<anonymous> (ReadingHistoryScreen.kt:40)");
        }
        IconKt.Icon_ww6aTOc(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), "Back", null, 0L, composer, 48, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
