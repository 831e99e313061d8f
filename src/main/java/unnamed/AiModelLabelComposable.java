/*
 * Compose lambda that draws one AI model option's badge text as a small label: 11 sp, extra bold,
 * in the theme's primary color, with 6 dp horizontal and 2 dp vertical padding. The untyped invoke
 * unboxes its arguments and calls the typed one, which can skip drawing when recomposition is not
 * needed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

public final class AiModelLabelComposable implements Function2 {
    public final AiModelCatalog.AiModelInfo option;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument must be a Number, and its int value becomes the change mask.
        invoke((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(Composer composer, int i) {
        // Skips only when the mask's low two bits equal 2 and the composer allows skipping. For
        // example, i = 6 gives 6 & 3 = 2, while i = 3 gives 3 and draws.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace events are emitted only while tracing is active, and each start is paired with an
        // end below.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(348295240, i, -1, "com.dortevio.elimika.ui.screens.AiScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AiScreen.kt:807)");
        }
        TextKt.Text__4IGK_g(this.option.getBadge(), PaddingKt.padding_VpY3zN4(Modifier.Companion, androidx.compose.ui.unit.Dp.constructor_impl(6), androidx.compose.ui.unit.Dp.constructor_impl(2)), MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.$stable).getPrimary_0d7_KjU(), TextUnitKt.getSp(11), null, FontWeight.Companion.getExtraBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    public AiModelLabelComposable(AiModelCatalog.AiModelInfo aiModelOption) {
        this.option = aiModelOption;
    }
}
