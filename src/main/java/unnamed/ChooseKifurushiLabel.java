/*
 * Composable row content for a Button that shows the fixed text "Chagua Kifurushi" with every
 * style argument at its default. The untyped invoke casts and unboxes its arguments, then calls
 * the typed one.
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

public final class ChooseKifurushiLabel implements Function3 {
    public static final ChooseKifurushiLabel INSTANCE = new ChooseKifurushiLabel();

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(RowScope Button, Composer composer, int i) {
        // The Button's row scope receiver must not be null, or this throws before anything is
        // composed.
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // With the 17 mask, the changed bits equal 16 only when the scope is known unchanged and
        // nothing else forces work. In that case, while the composer allows skipping, the previous
        // output is kept.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Trace start and end run only while tracing is active and always as a pair.
            ComposerKt.traceEventStart(62122925, i, -1, "com.example.elimika.ui.screens.ComposableSingletons$AiScreenKt.lambda-10.<anonymous> (AiScreen.kt:863)");
        }
        TextKt.Text__4IGK_g("Chagua Kifurushi", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
