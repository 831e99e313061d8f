/*
 * Singleton Compose content for a settings button row that draws one Text whose label depends on
 * the current language.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class SettingsOkButtonLambda implements Function3 {
    public static final SettingsOkButtonLambda instance = new SettingsOkButtonLambda();

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(
            applier = "androidx.compose.ui.UiComposable"
    )
    @Composable
    public final void invoke(RowScope $this$Button, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$Button, "$this$Button");
        // The body is skipped only when $changed & 17 equals 16 and the composer is skipping. For
        // example, $changed 17 gives 17, so the label is drawn again.
        if (($changed & 17) != 16 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-464928611, $changed, -1, "com.dortevio.elimika.ui.screens.ComposableSingletons$SettingsScreenKt.lambda-28.<anonymous> (SettingsScreen.kt:779)");
            }

            // The language is read on each composition; only "sw" switches the label to "Sawa",
            // and every other value, including null, keeps "OK".
            String text = "OK";
            if (Intrinsics.areEqual(Localizer.getLanguage(), "sw")) {
                text = "Sawa";
            }
            TextKt.Text__4IGK_g(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
