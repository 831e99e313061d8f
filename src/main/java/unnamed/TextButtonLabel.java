/*
 * Text-button label, shared as one INSTANCE, that shows "Funga" when Localizer reports the
 * language code "sw" and "Close" for any other language.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class TextButtonLabel implements Function3 {
    public static final TextButtonLabel INSTANCE = new TextButtonLabel();

    @Override
    public final Object invoke(Object rowScope, Object composer, Object changed) {
        invoke((RowScope) rowScope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(RowScope $this$TextButton, Composer prevChange, int changed) {
        // A null receiver throws before anything is composed.
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // When the flags masked with 17 equal 16 and the composer is skipping, the earlier label
        // is kept.
        if ((changed & 17) == 16 && prevChange.getSkipping()) {
            prevChange.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1479460206, changed, -1, "com.dortevio.elimika.ui.screens.ComposableSingletons$SettingsScreenKt.lambda-7.<anonymous> (SettingsScreen.kt:427)");
        }
        // Intrinsics.areEqual is null-safe, so a null language falls through to "Close".
        TextKt.Text__4IGK_g(Intrinsics.areEqual(Localizer.getLanguage(), "sw") ? "Funga" : "Close", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, prevChange, 0, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
