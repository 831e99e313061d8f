package unnamed;

import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class PaymentIconButtonContent implements eI {

    public final aI onClick;

    public PaymentIconButtonContent(aI onClick) {
        this.onClick = onClick;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-668061553, i, -1, "com.dortevio.elimika.ui.screens.PaymentHistoryScreen.<anonymous>.<anonymous> (PaymentHistoryScreen.kt:75)");
            }
            IconButtonKt.IconButton(this.onClick, null, false, null, null, ButtonPlaceholders.content, composer, 196608, 30);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return us0.a;
    }
}
