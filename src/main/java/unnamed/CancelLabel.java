/*
 * Supplies the content of a TextButton: a Text reading "Cancel" when Localizer reports "en", and
 * "Ghairi" otherwise.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

/** Label of the planner's cancel button, "Ghairi" or "Cancel" as the language is. */
public final class CancelLabel implements Function3 {
    @Override
    public final Object invoke(Object rowScope, Object composer, Object num) {
        // Generic entry point that unboxes the scope, composer and flags and calls the typed
        // invoke.
        invoke((RowScope) rowScope, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(RowScope TextButton, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // When the flags allow it and the composer is skipping, the earlier label stays and
        // nothing is redrawn.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1148361305, i, -1, "unnamed.CancelLabel.invoke");
        }
        // Any other language, null included, gives "Ghairi", because "en".equals compares against
        // the fetched value.
        TextKt.Text__4IGK_g("en".equals(Localizer.getLanguage()) ? "Cancel" : "Ghairi", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
