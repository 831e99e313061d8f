/*
 * Draws the default filled ZoomIn icon with a fixed content description. The singleton is a
 * content lambda whose generic invoke unboxes the changed int and delegates to the typed overload.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ZoomInKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

/* compiled from: PdfViewerScreen.kt */
public final class ZoomInIconContent implements Function2 {
    public static final ZoomInIconContent INSTANCE = new ZoomInIconContent();

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // The icon is drawn unless the changed bits masked with 3 equal 2 and the composer allows
        // skipping; then the group is skipped whole.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1168100535, changed, -1, "com.example.app.ui.screens.ComposableSingletons$PdfViewerScreenKt.lambda-2.<anonymous> (PdfViewerScreen.kt:244)");
            }
            // The content description is a fixed bilingual string, not looked up per language.
            // Accessibility services read it for the icon.
            IconKt.Icon_ww6aTOc(ZoomInKt.getZoomIn(Icons.INSTANCE.getDefault()), "Kuza (Zoom In)", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }
}
