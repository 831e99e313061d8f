/*
 * Lazy list item that draws the current subscription card from two states captured at
 * construction: the package data and a loading flag. The Object overload unboxes the change flags
 * and delegates to the typed invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

public final class SubscriptionPackagesItemLambda implements Function3 {
    /**
     * Read on each run, never written here.
     */
    public final State $packageState$delegate;
    public final State $packagesLoading$delegate;

    public SubscriptionPackagesItemLambda(State state, State state2) {
        this.$packageState$delegate = state;
        this.$packagesLoading$delegate = state2;
    }

    @Override
    public final Object invoke(Object lazyItemScope, Object composer, Object num) {
        invoke((LazyItemScope) lazyItemScope, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(LazyItemScope item, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(item, "$this$item");
        // Only the flag bits under mask 17 are tested: i = 16 may skip when the composer allows
        // it, while i = 17 always redraws.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(304727885, i, -1, "com.dortevio.elimika.ui.screens.SubscriptionPackagesScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SubscriptionPackagesScreen.kt:75)");
        }
        // Both states are read inside composition, so a change to either runs this item again; the
        // values are cast to UserSubscription and Boolean, and a null value passes through the
        // cast.
        SubscriptionPackagesScreenKt.drawCurrentSubscriptionCard((UserSubscription) this.$packageState$delegate.getValue(), (Boolean) this.$packagesLoading$delegate.getValue(), composer, UserSubscription.$stable);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
