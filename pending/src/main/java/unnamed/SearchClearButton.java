/*
 * Composable content that reads two MutableState holders. When the String held by the first is
 * non-empty, it emits an IconButton with SearchScreenLambdas.clearIcon. The click handler, a
 * ClickHandler2 built from both states, is kept in the composer's remembered slot, so it is
 * created once for that slot and not on every recomposition. The generic invoke unboxes the change
 * flags and forwards them to the typed overload.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

// Shows an icon button while the search query is not empty.
public final class SearchClearButton implements Function2 {
    /**
     * Must hold a String, because invoke casts its value directly; any other type throws
     * ClassCastException.
     */
    public final MutableState queryState;
    public final MutableState resultsState;

    public SearchClearButton(MutableState query_state, MutableState results_state) {
        this.queryState = query_state;
        this.resultsState = results_state;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    @Composable
    public final void invoke(Composer prevChange, int changed) {
        Object objRememberedValue;
        // When the masked flags equal 2 and the composer is skipping, the earlier output is kept
        // and nothing below runs.
        if ((changed & 3) == 2 && prevChange.getSkipping()) {
            prevChange.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-834781313, changed, -1, "com.dortevio.elimika.ui.screens.SearchScreen.<anonymous>.<anonymous> (SearchScreen.kt:128)");
        }
        // An empty query emits nothing, so the button vanishes on the next recomposition after the
        // query becomes empty.
        if (((String) this.queryState.getValue()).length() > 0) {
            // The replace group brackets the remembered-value lookup so the slot stays at a stable
            // position whenever this branch runs.
            prevChange.startReplaceGroup(-257347946);
            MutableState mutableState = this.resultsState;
            MutableState mutableState2 = this.queryState;
            objRememberedValue = prevChange.rememberedValue();
            // Only an empty slot creates a handler, with the query state first, the results state
            // second and 14 last; later recompositions reuse the stored one.
            if (objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new ClickHandler2(mutableState2, mutableState, 14);
                prevChange.updateRememberedValue(objRememberedValue);
            }
            prevChange.endReplaceGroup();
            IconButtonKt.IconButton((Function0) objRememberedValue, null, false, null, null, SearchScreenLambdas.clearIcon, prevChange, 196614, 30);
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
