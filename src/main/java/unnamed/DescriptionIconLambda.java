/*
 * Stateless composable slot content, shared as INSTANCE, that draws the default Description icon
 * at a small fixed size. The Object overload unboxes the change flags and hands them to the typed
 * invoke.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.DescriptionKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

public final class DescriptionIconLambda implements Function2 {
    public static final DescriptionIconLambda INSTANCE = new DescriptionIconLambda();

    @Override
    public final Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skips re-emitting when the flags masked with 3 equal 2 and the composer allows skipping;
        // for example, i = 2 may skip, while i = 0 always draws.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace events are opened only while a trace is running, and each start is paired with the
        // end call below.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(88052652, i, -1, "com.dortevio.elimika.ui.screens.ComposableSingletons$DownloadsScreenKt.lambda-5.<anonymous> (DownloadsScreen.kt:107)");
        }
        // Drawn 18 dp square with no content description.
        IconKt.Icon_ww6aTOc(DescriptionKt.getDescription(Icons.INSTANCE.getDefault()), null, SizeKt.size_3ABfNKs(Modifier.Companion, androidx.compose.ui.unit.Dp.constructor_impl(18)), 0L, composer, 432, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
