/*
 * A composable lambda that emits an icon button, which calls the stored click callback and shows
 * the shared navigation icon as its content. The untyped invoke unboxes the composer and flags and
 * returns Unit.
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

public final class PlannerNavigationIcon implements Function2 {
    public final Function0 onClick;

    @Override
    public final Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Returns early only when the low two flag bits equal 2 and the composer allows skipping.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1808441267, i, -1, "com.dortevio.elimika.ui.screens.PlannerScreen.<anonymous>.<anonymous> (PlannerScreen.kt:53)");
        }
        // Mask 30 sets bits 1 to 4, so modifier, enabled, colours and interaction source take
        // their defaults. Only the callback and the content are really passed.
        IconButtonKt.IconButton(this.onClick, null, false, null, null, PlannerScreenSingletons.navigationIcon, composer, 196608, 30);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public PlannerNavigationIcon(Function0 function0) {
        this.onClick = function0;
    }
}
