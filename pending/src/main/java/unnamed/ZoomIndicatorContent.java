/*
 * Composable content that draws an icon button whose click action is built from the shared zoom
 * value and visibility state. The untyped invoke converts its arguments and delegates to the typed
 * one, which skips when nothing changed and the composer allows it.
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
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;

public final class ZoomIndicatorContent implements Function2 {
    public final MutableFloatState zoom;
    public final MutableState visible;

    public ZoomIndicatorContent(MutableFloatState mutableFloatState, MutableState mutableState) {
        this.zoom = mutableFloatState;
        this.visible = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // Low change bits equal to 2 mean no inputs changed, so the group can be skipped and the
        // earlier output kept.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(659448732, changed, -1,
                    "com.sampleco.elimika.ui.screens.PdfViewerScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PdfViewerScreen.kt:461)");
        }
        composer.startReplaceGroup(-548832094);
        // The empty marker appears only on first composition; then the action is created and
        // stored, and later passes read the stored one.
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == Composer.Companion.getEmpty()) {
            // Kind 1 is passed to ZoomAction; since no keys guard this slot, the action keeps the
            // zoom and visibility states captured at first composition.
            rememberedValue = new ZoomAction(this.zoom, this.visible, 1);
            composer.updateRememberedValue(rememberedValue);
        }
        Function0 onClick = (Function0) rememberedValue;
        composer.endReplaceGroup();
        IconButtonKt.IconButton(onClick, null, false, null, null, PdfViewerLambdas.iconContent, composer, 196614, 30);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
