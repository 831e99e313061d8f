/*
 * Compose content for a settings top bar: a TopAppBar whose title comes from
 * SettingsScreenLambdas.title and whose navigation icon is a SettingsNavigationIcon around the
 * onBack callback.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.AppBarKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SettingsTopBarContent implements Function2 {
    /**
     * Back callback passed on to the navigation icon; this class never calls it itself.
     */
    public final Function0 onBack;

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // With no reported change and a skipping composer, the bar is not rebuilt.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(229564405, i, -1, "com.example.elimika.ui.screens.SettingsScreen.<anonymous> (SettingsScreen.kt:118)");
        }
        // rememberComposableLambda keeps one lambda under its key across recompositions and
        // updates its content. The navigation icon therefore gets the current onBack without a new
        // lambda being allocated each time.
        AppBarKt.TopAppBar_GHTll3U(SettingsScreenLambdas.title, null,
                (Function2) ComposableLambdaKt.rememberComposableLambda(1272270907, true, new SettingsNavigationIcon(this.onBack), composer, 54), null, 0.0F,
                null, null, null, composer, 390, 250);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public SettingsTopBarContent(Function0 function0) {
        this.onBack = function0;
    }
}
