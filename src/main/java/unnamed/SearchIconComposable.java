/*
 * Singleton composable that draws the default search icon at 20 dp with its default tint, inside
 * the usual skip and trace handling. The generic invoke unboxes the Composer and the flags, then
 * calls the typed overload, which either skips or emits the icon.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;

public final class SearchIconComposable implements Function2 {

    /**
     * The instance holds no state, so one instance is reused everywhere.
     */
    public static final SearchIconComposable INSTANCE = new SearchIconComposable();

    @Override
    public final Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // With no receiver, only the low two flag bits matter. When (i & 3) equals 2 and skipping
        // is allowed, the previous output is kept. For example, i = 2 can skip, while i = 3 or i =
        // 0 recomposes.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-160714528, i, -1, "com.dortevio.elimika.ui.screens.ComposableSingletons$SearchScreenKt.lambda-2.<anonymous> (SearchScreen.kt:126)");
            }
            // The content description is null. The 0L color together with default mask 8 tells
            // Icon to use its default tint for the fourth parameter.
            IconKt.Icon_ww6aTOc(SearchKt.getSearch(Icons.INSTANCE.getDefault()), null, SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(20)), 0L, composer, 432, 8);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
