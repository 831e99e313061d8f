/*
 * Lazy-list item content that reads the current results list from the held MutableState and passes
 * it to ExamResultsScreenKt.PerformanceGraph. Because the state is read during composition, the
 * item recomposes when the list changes. The three-argument generic invoke unboxes the scope,
 * composer and flags, then returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import java.util.List;

public final class ExamResultsGraphItem implements Function3 {
    public final MutableState $results$delegate;

    public ExamResultsGraphItem(MutableState mutableState) {
        this.$results$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        invoke((LazyItemScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(LazyItemScope lazyItemScope, Composer composer, int i) {
        // A null scope throws here, before any composition work starts.
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // Mask 17 tests bits 0 and 4. The item skips only when the result is 16 and the composer
        // allows skipping: flags 16 can skip, while 17 or 0 always compose.
        if ((i & 17) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-144113567, i, -1, "com.sampledev.elimika.ui.screens.ExamResultsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ExamResultsScreen.kt:131)");
            }
            // The state value is cast to List, so it must hold a List.
            ExamResultsScreenKt.PerformanceGraph((List) this.$results$delegate.getValue(), composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
