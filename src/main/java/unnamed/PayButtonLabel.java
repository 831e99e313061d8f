/*
 * Composable label for a payment button. It reads the selected subscription package from a state
 * holder and shows bold 15sp text with that package's price in Tanzanian shillings. The
 * three-argument invoke unboxes the row scope, composer and change flags for the typed invoke.
 * That method skips when nothing changed and wraps its work in optional trace events.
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
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

public final class PayButtonLabel implements Function3 {
    public final MutableState priceState;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        invoke((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(RowScope Button, Composer composer, int intValue) {
        // The row scope receiver must be non-null even though the label never uses it.
        Intrinsics.checkNotNullParameter(Button, "$this$Button");
        // Nothing changed and the composer allows skipping
        if ((intValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-451952046, intValue, -1, "com.dortevio.elimika.ui.components.PackageSelectionDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PackageSelectionDialog.kt:174)");
        }
        // Reading the state value during composition makes the label recompose whenever a
        // different package is selected or the selection is cleared.
        SubscriptionPackage subscriptionPackage = (SubscriptionPackage) this.priceState.getValue();
        // Falls back to 1000 TSH when no package is selected
        TextKt.Text__4IGK_g("Endelea Kulipia (TSH " + (subscriptionPackage != null ? subscriptionPackage.getPrice() : 1000) + ")", null, 0L, TextUnitKt.getSp(15), null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131030);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public PayButtonLabel(MutableState priceState) {
        this.priceState = priceState;
    }
}
