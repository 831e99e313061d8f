/*
 * A composable lambda that draws the default Add icon. Its content description is Swahili or
 * English depending on useSwahili.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class AddGoalIcon implements Function2 {
    public final boolean useSwahili;

    public AddGoalIcon(boolean useSwahili) {
        this.useSwahili = useSwahili;
    }

    /**
     * Generic Function2 entry: it unboxes the changed mask and delegates to the typed overload.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // Skips only when the low two bits of changed equal 2 and the composer allows skipping.
        // For example, changed 2 while skipping reuses the old UI, and changed 0 always draws.
        if (((changed & 3) != 2) || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(309306335, changed, -1, "com.dortevio.elimika.ui.screens.PlannerScreen.<anonymous>.<anonymous>.<anonymous> (PlannerScreen.kt:59)");
            }
            // Icon gets the Add vector from the default icon set and the chosen label. Its other
            // parameters keep their defaults.
            IconKt.Icon_ww6aTOc(AddKt.getAdd(Icons.INSTANCE.getDefault()), this.useSwahili ? "Ongeza Lengo" : "Add Goal", null, 0L, composer, 0, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
