/*
 * Composable lambda that draws GameBackButton wired to the captured onBack, unless Compose can
 * skip it. Trace events bracket the call while tracing is on.
 */
package unnamed;

import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Navigation icon of the dictionary game's top bar: a back button calling onBack.
 */
public final class BackNavigationIcon implements Function2 {
    public final Function0 $onBack;

    public BackNavigationIcon(Function0 onBack) {
        this.$onBack = onBack;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The generic Function2 entry unboxes the changed flags and delegates to the typed
        // overload below.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // A value of 2 in the low two bits means no forced recomposition and unchanged inputs.
        // With a skipping composer, the group is reused instead of emitting the button again.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1785261245, i, -1, "unnamed.BackNavigationIcon");
        }
        // Passing 0 as changed flags leaves GameBackButton to compare onBack itself.
        DictionaryGameScreenKt.GameBackButton(this.$onBack, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
