/*
 * Scaffold content that draws a fixed text. The generic invoke unboxes its arguments. The typed
 * invoke records whether the padding changed, skips when nothing did, and otherwise hands the
 * stored text and the padding to TermsText.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

/**
 * Scaffold content of the terms screen: the terms text chosen by language, inside the padding.
 */
public final class TermsScreenContent implements Function3 {
    public final String text;

    public TermsScreenContent(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object pad, Object composer, Object changed) {
        invoke((PaddingValues) pad, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(PaddingValues pad, Composer composer, int i) {
        // A null padding throws here, before any composition work.
        Intrinsics.checkNotNullParameter(pad, "pad");
        if ((i & 6) == 0) {
            // When the caller sent no state for pad, the composer compares it itself: 4 marks it
            // changed, 2 unchanged.
            i |= composer.changed(pad) ? 4 : 2;
        }
        // A value of 18 in the masked bits means pad is unchanged and no other change is flagged,
        // so the previous output is reused when skipping is allowed.
        if ((i & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1121674932, i, -1, "com.dortevio.elimika.ui.screens.TermsScreen.<anonymous> (TermsScreen.kt:145)");
        }
        TermsTextKt.TermsText(this.text, pad, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
