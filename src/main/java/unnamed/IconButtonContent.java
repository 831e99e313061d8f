/*
 * Composable content that renders one IconButton whose click handler is a DismissHandler built
 * from the captured state and whose icon is DialogLambdas.iconContent. The handler is created once
 * and remembered, so every recomposition hands IconButton the same instance.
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
import androidx.compose.runtime.MutableState;

public final class IconButtonContent implements Function2 {
    public final MutableState $isEndTime$delegate;

    public IconButtonContent(MutableState mutableState) {
        this.$isEndTime$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Unboxes the Number flags into an int for the typed overload.
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // Skips only when bit 1 of the flags is set, bit 0 is clear and the composer allows
        // skipping.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1934257176, i, -1, "com.dortevio.elimika.ui.screens.AddTimetableEntryDialog.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (TimetableDialogs.kt:146)");
        }
        composer.startReplaceGroup(-489891144);
        Object rememberedValue = composer.rememberedValue();
        // The Empty sentinel means this slot has not been filled yet; only then is a handler
        // created, with 10 and the state, and stored for later compositions.
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new DismissHandler(10, this.$isEndTime$delegate);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceGroup();
        IconButtonKt.IconButton((Function0) rememberedValue, null, false, null, null, DialogLambdas.iconContent, composer, 196614, 30);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
