/*
 * Composable lambda body that draws a Material 3 top app bar with a fixed title and a navigation
 * icon built from the stored Function0. Compose calls the generic invoke, which unboxes its
 * arguments and forwards them to the typed invoke; that method skips when nothing changed and
 * otherwise emits the bar between optional trace markers.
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

// Top app bar of TermsScreen; the captured callback goes to the navigation icon.
public final class TermsScreenTopBar implements Function2 {

    public final Function0 appBarState;

    public TermsScreenTopBar(Function0 appBarState) {
        this.appBarState = appBarState;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // Low two bits equal to 2 mean no input changed, so the composer may keep the previous
        // output.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-691445601, changed, -1, "com.dortevio.elimika.ui.screens.TermsScreen.<anonymous> (TermsScreen.kt:135)");
        }
        // The icon lambda is remembered in the composition, so it is not rebuilt on every
        // recomposition.
        AppBarKt.TopAppBar_GHTll3U(TermsScreenLambdas.title, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1608475547, true, new TermsNavigationIcon(appBarState), composer, 54), null, 0.0F, null, null, null, composer, 390, 250);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Returns Unit because Function2 must yield an object.
        this.invoke((Composer)composer, ((Number)changed).intValue());
        return Unit.INSTANCE;
    }
}
