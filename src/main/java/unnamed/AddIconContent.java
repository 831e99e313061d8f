/*
 * Composable lambda singleton that draws the default Add icon with the content description "Ongeza
 * Matokeo". The generic invoke casts its arguments to Composer and an int of change flags,
 * delegates to the typed invoke, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AddKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class AddIconContent implements Function2 {
    public static final AddIconContent instance = new AddIconContent();

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // The body is skipped when the low two bits of the change flags equal 2 and the composer
        // reports it may skip.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The trace start here and the trace end below sit behind the same check, so they come in
        // pairs.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2069945934, i, -1, "com.dortevio.elimika.ui.screens.ComposableSingletons$ExamResultsScreenKt.lambda-3.<anonymous> (ExamResultsScreen.kt:98)");
        }
        IconKt.Icon_ww6aTOc(AddKt.getAdd(Icons.INSTANCE.getDefault()), "Ongeza Matokeo", null, 0L, composer, 48, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
