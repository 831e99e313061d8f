/*
 * Composable lambda for the profile screen that draws a TextButton. Its label comes from a shared
 * composable singleton, and its click handler is built over deleteAccountState. The handler is
 * remembered, so it is created on first composition and reused on recomposition.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

public final class ProfileScreenContent implements Function2 {
    public final MutableState $deleteAccountState;

    public ProfileScreenContent(MutableState mutableState) {
        this.$deleteAccountState = mutableState;
    }

    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public final void invoke(Composer composer, int i) {
        // When (i & 3) == 2 no input has changed, so if the composer allows skipping, the body is
        // skipped.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1571103078, i, -1, "com.example.studyapp.ui.screens.ProfileScreen.<anonymous> (ProfileScreen.kt:439)");
        }
        // The replace group wraps the remembered slot so its position stays stable across
        // recompositions.
        composer.startReplaceGroup(-50911497);
        Object rememberedValue = composer.rememberedValue();
        // An empty slot means first composition. The ClickLambda is created over
        // deleteAccountState and stored, and later passes read it back instead of creating a new
        // one.
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new ClickLambda(6, this.$deleteAccountState);
            composer.updateRememberedValue(rememberedValue);
        }
        composer.endReplaceGroup();
        // The remembered handler is passed as onClick and lambda6 as the content; the null
        // arguments leave TextButton's defaults in place.
        ButtonKt.TextButton((kotlin.jvm.functions.Function0) rememberedValue, null, false, null, null, null, null, null, null, (kotlin.jvm.functions.Function3) ComposableSingletons.lambda6, composer, 805306374, 510);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
