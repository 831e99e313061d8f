/*
 * Composable content that shows an icon button only while the query text is non-empty. Its click
 * handler is a ClickHandler2 over the query and result states, created once and kept with remember
 * so recompositions reuse the same instance. The button's icon content is the shared lambda6
 * singleton. As with other composable lambdas, the Object-typed invoke unboxes its arguments and
 * calls the typed one.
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

public final class DictionaryClearButton implements Function2 {
    public final MutableState queryState;
    public final MutableState resultState;

    public DictionaryClearButton(MutableState queryState, MutableState resultState) {
        this.queryState = queryState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(Composer composer, int i) {
        // Skipped only when the low two bits of i equal 2 and the composer is skipping.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(357642691, i, -1, "com.dortevio.elimika.ui.screens.DictionaryContentScreen.<anonymous>.<anonymous>.<anonymous> (DictionaryScreen.kt:287)");
            }
            // An empty query emits no button. Example: an empty query hides it, while a query of a
            // shows it.
            if (((String) this.queryState.getValue()).length() > 0) {
                // The replace group ties the remembered handler to this branch, so it is dropped
                // when the button leaves the composition and recreated when it returns.
                composer.startReplaceGroup(-168543392);
                Object rememberedValue = composer.rememberedValue();
                // Empty means nothing is stored yet in this slot, which is the first composition
                // of the branch.
                if (rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new ClickHandler2(this.queryState, this.resultState, 10);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function0 onClick = (Function0) rememberedValue;
                composer.endReplaceGroup();
                IconButtonKt.IconButton(onClick, null, false, null, null, (Function2) ComposableSingletons4.lambda6, composer, 196614, 30);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }
}
