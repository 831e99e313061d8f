/*
 * Composable that shows a Button whose content is the shared ListSpacers.buttonContent lambda. The
 * click action is a ConditionalAction built from onBack and the selected-period state with kind
 * 19. The untyped invoke unboxes its arguments and forwards them to the typed one.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

public final class SubscribeButtonLambda implements Function2 {
    public final Function0 $onBack;
    public final MutableState $selectedPeriod;

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // When the changed bits equal 2 and the composer allows skipping, the earlier button is
        // kept.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1232924107, i, -1, "com.example.elimika.ui.screens.SubscriptionPackagesScreen.<anonymous> (SubscriptionPackagesScreen.kt:146)");
        }
        // The replace group gives the remembered action a stable slot in the composition, so it is
        // found again on the next recomposition.
        composer.startReplaceGroup(1483502804);
        Function0 onBack = this.$onBack;
        boolean changed = composer.changed(onBack);
        Object remembered = composer.rememberedValue();
        // The action is rebuilt on first composition or when onBack changes. selectedPeriod is not
        // a key, so a different state object passed later would not replace the remembered action.
        if (changed || remembered == Composer.Companion.getEmpty()) {
            remembered = new ConditionalAction(onBack, this.$selectedPeriod, 19);
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceGroup();
        ButtonKt.Button((Function0) remembered, null, false, null, null, null, null, null, null, ListSpacers.buttonContent, composer, 805306368, 510);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public SubscribeButtonLambda(Function0 onBack, MutableState selectedPeriod) {
        this.$onBack = onBack;
        this.$selectedPeriod = selectedPeriod;
    }
}
