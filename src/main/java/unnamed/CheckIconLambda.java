/*
 * Compose content lambda, shared as one singleton, that draws the filled Material Check icon at 14
 * dp with no content description. The untyped invoke casts its arguments to a Composer and an int
 * of change flags, draws through the typed overload, and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

public final class CheckIconLambda implements Function2 {
    public static final CheckIconLambda INSTANCE = new CheckIconLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // If the low two bits of the flags equal 2 and the composer reports that it can skip, the
        // whole group is skipped and nothing is drawn.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace start and end calls happen only while a composition trace is running, so they cost
        // nothing otherwise.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(459830408, i, -1, "com.dortevio.elimika.ui.screens.ComposableSingletons$SourcesScreenKt.lambda-4.<anonymous> (SourcesScreen.kt:373)");
        }
        // The content description is null, so accessibility services get no label for this icon.
        IconKt.Icon_ww6aTOc(CheckKt.getCheck(Icons.INSTANCE.getDefault()), null, SizeKt.size_3ABfNKs(Modifier.Companion, androidx.compose.ui.unit.Dp.constructor_impl(14)), 0L, composer, 432, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
