/*
 * Composable content that draws an IconButton calling the captured onClick. The button's icon
 * comes from the shared SubscriptionScreenSingletons.iconLambda.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class BackIconButtonContent implements Function2 {
    public final Function0 onClick;

    @Override
    public final Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // When the mask reports nothing to redo and the composer is skipping, the previous output
        // is kept and nothing is emitted.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace start and trace end are both gated on isTraceInProgress, which keeps them paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1844145750, i, -1, "com.example.elimika.ui.screens.SubscriptionPackagesScreen.<anonymous>.<anonymous> (SubscriptionPackagesScreen.kt:54)");
        }
        Function2 iconContent = SubscriptionScreenSingletons.iconLambda;
        IconButtonKt.IconButton(this.onClick, null, false, null, null, iconContent, composer, 196608, 30);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public BackIconButtonContent(Function0 function0) {
        this.onClick = function0;
    }
}
