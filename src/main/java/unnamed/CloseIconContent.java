/*
 * Stateless composable lambda, shared through INSTANCE, that draws the default Close icon tinted
 * white, with a fixed content description string.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CloseIconContent implements Function2<Composer, Integer, Unit> {
    public static final CloseIconContent INSTANCE = new CloseIconContent();

    public CloseIconContent() {
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Low two bits equal to 2 mean the caller reports no changed inputs. When the composer
        // also allows skipping, the previous output is kept and nothing is emitted.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace start and trace end are both gated on the same check, so they stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(41987200, i, -1, "com.dortevio.elimika.ui.screens.ComposableSingletons$TimetableDialogsKt.lambda-19.<anonymous> (TimetableDialogs.kt:496)");
        }
        IconKt.Icon_ww6aTOc(CloseKt.getClose(Icons.INSTANCE.getDefault()), "Funga", null, Color.Companion.getWhite_0d7_KjU(), composer, 3120, 4);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public Unit invoke(Composer composer, Integer num) {
        // Unboxes the Integer flags, so a null num throws NullPointerException.
        invoke(composer, num.intValue());
        return Unit.INSTANCE;
    }
}
