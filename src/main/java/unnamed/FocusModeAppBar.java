/*
 * A composable lambda for a screen's top app bar. It renders a TopAppBar with a shared title
 * lambda and a back icon button that calls onBack. The bar uses the app container color and white
 * for the title and navigation icon. It is invoked through the generic Function2 entry, which
 * unboxes the changed mask before composing.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Color;

public final class FocusModeAppBar implements Function2 {
    public final Function0 onBack;

    public FocusModeAppBar(Function0 onBack) {
        this.onBack = onBack;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // Returns early only when the low two bits of changed are 2 and the composer can skip,
        // which leaves the previous UI in place.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(89328887, changed, -1, "com.dortevio.elimika.ui.screens.FocusModeScreen.<anonymous> (FocusModeScreen.kt:73)");
        }
        ComposableLambda titleLambda = FocusModeComposables.titleLambda;
        // The back button content is wrapped in a remembered composable lambda under a fixed key,
        // so recompositions reuse the same lambda object.
        ComposableLambda rememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(-97705283, true, new BackIconButtonContent(onBack), composer, 54);
        TopAppBarDefaults topAppBarDefaults = TopAppBarDefaults.INSTANCE;
        long containerColor = AppColors.containerColor;
        Color.Companion companion = Color.Companion;
        long white = companion.getWhite_0d7_KjU();
        // The container color comes from AppColors, the navigation icon and title are white, and
        // the scrolled and action colors stay at their defaults. All other TopAppBar arguments
        // keep their defaults.
        AppBarKt.TopAppBar_GHTll3U((Function2) titleLambda, null, (Function2) rememberComposableLambda, null, 0.0f, null, topAppBarDefaults.topAppBarColors_zjMxDiM(containerColor, 0L, companion.getWhite_0d7_KjU(), white, 0L, composer, TopAppBarDefaults.$stable << 15 | 0xd80, 18), null, composer, 390, 186);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
