/*
 * Composable body that draws a top app bar with a fixed title, a back-navigation icon wired to the
 * stored click callback and a transparent container color. It skips the work when Compose reports
 * no changes.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Color;

public final class AuthScreenAppBarContent implements Function2 {
    public final Function0 $onBackClick;

    public AuthScreenAppBarContent(Function0 onBackClick) {
        this.$onBackClick = onBackClick;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Bridges the untyped Function2 call by unboxing the change flags and returning Unit.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // When the low two bits of the change flags equal 2 and the composer is skipping, nothing
        // changed, so the existing group is reused.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-157979371, i, -1, "com.dortevio.elimika.ui.screens.AuthScreen.<anonymous> (AuthScreen.kt:59)");
        }
        // The final 186 is binary 10111010, which marks the modifier, actions, expandedHeight,
        // windowInsets and scrollBehavior arguments as defaulted. In the colors call, 30 (binary
        // 11110) defaults the four 0L colors, so only the transparent container color is applied.
        AppBarKt.TopAppBar_GHTll3U(
                ComposableLambdas.appBarTitle,
                null,
                (Function2) ComposableLambdaKt.rememberComposableLambda(242975579, true, new IconButtonContent2(this.$onBackClick), composer, 54),
                null,
                0.0f,
                null,
                TopAppBarDefaults.INSTANCE.topAppBarColors_zjMxDiM(Color.Companion.getTransparent_0d7_KjU(), 0L, 0L, 0L, 0L, composer, TopAppBarDefaults.$stable << 15 | 6, 30),
                null,
                composer,
                390,
                186);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
