/*
 * Singleton Compose content for a lazy list item. It draws the default benefits section by calling
 * SubscriptionPackagesScreenKt.showBenefitsSectionDefault, and adds skip and trace handling around
 * that call. The generic invoke unboxes its arguments and hands them to the typed overload.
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

public final class LazyItemComposable implements Function3 {

    /**
     * The instance holds no state, so one shared instance serves every use.
     */
    public static final LazyItemComposable INSTANCE = new LazyItemComposable();

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        invoke((LazyItemScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(LazyItemScope lazyItemScope, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // The body is skipped when (i & 17) equals 16 and the composer allows it. For example, i =
        // 16 can skip, while i = 0 or i = 17 redraws.
        if ((i & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-554435260, i, -1, "com.dortevio.elimika.ui.screens.ComposableSingletons$SubscriptionPackagesScreenKt.lambda-3.<anonymous> (SubscriptionPackagesScreen.kt:80)");
            }
            // Passes 0 as its changed flags.
            SubscriptionPackagesScreenKt.showBenefitsSectionDefault(composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
