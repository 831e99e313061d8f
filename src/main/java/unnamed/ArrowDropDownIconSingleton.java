/*
 * Compose content lambda, shared through INSTANCE, that draws the default filled drop-down arrow.
 * The untyped invoke casts its arguments, forwards them to the typed invoke and returns Unit, so
 * callers can hold the object as a plain two-argument function.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowDropDownKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;

public final class ArrowDropDownIconSingleton implements Function2 {
    public static final ArrowDropDownIconSingleton INSTANCE = new ArrowDropDownIconSingleton();

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    // Draws the drop-down arrow icon in white.
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int changed) {
        // Skips the body when the low two bits of changed are 2 and the composer permits skipping.
        // skipToGroupEnd then keeps this group's earlier output in place.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(544659605, changed, -1, "com.dortevio.elimika.ui.screens.ComposableSingletons$ExamDialogsKt.lambda-9.<anonymous> (ExamDialogs.kt:371)");
        }
        // Passes white as an explicit tint, where the other icons pass 0L. It also passes a null
        // content description, so the icon carries no label.
        IconKt.Icon_ww6aTOc(ArrowDropDownKt.getArrowDropDown(Icons.INSTANCE.getDefault()), null, null, Color.Companion.getWhite_0d7_KjU(), composer, 3120, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
