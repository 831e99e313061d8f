/*
 * Compose content lambda that shows either a 20 dp circular progress indicator or the filled
 * Search icon, chosen by the Boolean in the given MutableState. Because the state is read during
 * composition, changing it recomposes this content and swaps one for the other.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

public final class SearchOrProgressIcon implements Function2 {
    /**
     * Must hold a Boolean, because invoke casts its value.
     */
    public final MutableState isLoading;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Nothing is drawn when the flags mark the inputs as unchanged and the composer allows
        // skipping.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-936776156, i, -1, "com.dortevio.elimika.ui.screens.DictionaryContentScreen.<anonymous>.<anonymous>.<anonymous> (DictionaryScreen.kt:277)");
        }
        if (((Boolean) this.isLoading.getValue()).booleanValue()) {
            // Each branch has its own replace group with its own key, so switching between spinner
            // and icon replaces the content instead of updating it in place.
            composer.startReplaceGroup(-930359253);
            // The indicator is sized 20 dp with a 2 dp stroke width; the colors keep their
            // defaults.
            ProgressIndicatorKt.CircularProgressIndicator_LxG7B9w(SizeKt.size_3ABfNKs(Modifier.Companion, androidx.compose.ui.unit.Dp.constructor_impl(20)), 0L, androidx.compose.ui.unit.Dp.constructor_impl(2), 0L, 0, composer, 390, 26);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-930131465);
            // The icon keeps its default size and has no content description.
            IconKt.Icon_ww6aTOc(SearchKt.getSearch(Icons.INSTANCE.getDefault()), null, null, 0L, composer, 48, 12);
            composer.endReplaceGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public SearchOrProgressIcon(MutableState mutableState) {
        this.isLoading = mutableState;
    }
}
