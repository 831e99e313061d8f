/*
 * Composable content that draws a Button whose click handler is built once from the captured
 * logout-dialog state and then remembered. The button's inner content comes from the shared
 * ComposableLambdas.settingsButtonContent.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

public final class SettingsButtonLambda implements Function2 {
    /**
     * Shared state handed to the click lambda; this class never reads or writes it directly.
     */
    public final MutableState $showLogoutDialog$delegate;

    public SettingsButtonLambda(MutableState mutableState) {
        this.$showLogoutDialog$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skips re-emitting when the flags masked with 3 equal 2 and the composer allows skipping.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-589129555, i, -1, "com.dortevio.elimika.ui.screens.SettingsScreen.<anonymous> (SettingsScreen.kt:778)");
        }
        // The replace group keeps the remembered slot at a fixed position, so rememberedValue
        // returns the same onClick on later runs.
        composer.startReplaceGroup(864983621);
        Object value$iv = composer.rememberedValue();
        // Composer.Companion.getEmpty() marks a slot that was never written; only then is the
        // click lambda built and stored, so Button gets the same instance on every recomposition.
        if (value$iv == Composer.Companion.getEmpty()) {
            value$iv = new CapturingLambda(22, this.$showLogoutDialog$delegate);
            composer.updateRememberedValue(value$iv);
        }
        Function0 onClick = (Function0) value$iv;
        composer.endReplaceGroup();
        // Tracing started above must still be closed after the Button call.
        ButtonKt.Button(onClick, null, false, null, null, null, null, null, null, ComposableLambdas.settingsButtonContent, composer, 805306374, 510);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
