/*
 * Singleton Compose content that draws the filled ZoomOutMap icon from the default icon set with a
 * fixed content description.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ZoomOutMapKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class ZoomResetIconLambda implements Function2 {
    public static final ZoomResetIconLambda instance = new ZoomResetIconLambda();

    /**
     * The untyped Function2 entry point unboxes the change flags and delegates to the typed
     * overload.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(
            applier = "androidx.compose.ui.UiComposable"
    )
    @Composable
    public final void invoke(Composer $composer, int $changed) {
        // Here the mask is 3, so the body is skipped only when $changed & 3 equals 2 and the
        // composer is skipping, as with $changed 2; $changed 0 gives 0, and the icon is drawn.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1509335932, $changed, -1, "com.dortevio.elimika.ui.screens.ComposableSingletons$PdfViewerScreenKt.lambda-3.<anonymous> (PdfViewerScreen.kt:250)");
            }

            IconKt.Icon_ww6aTOc(ZoomOutMapKt.getZoomOutMap(Icons.INSTANCE.getDefault()), "Rudisha (Reset Zoom)", null, 0L, $composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
