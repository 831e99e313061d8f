/*
 * Runs on submit. It reads the query text and attached file from shared Compose state and returns
 * at once when there is nothing to send or a submission is running. Otherwise it launches a
 * coroutine in the captured scope that runs SendQuestionCoroutine.send. Every captured state and
 * the result list are handed to that coroutine, while this method only reads the query, file and
 * submitting state.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.graphics.Brush;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class SearchSubmitAction implements Function0 {
    
    // Captured coroutine scope
    public final CoroutineScope scope;
    public final MutableState queryState;
    public final MutableState selectedState;
    public final MutableState submittingState;
    public final Context context;
    public final SnapshotStateList results;
    public final MutableState messageState;
    public final MutableState pendingState;
    public final MutableState progressState;
    public final MutableState errorState;
    public final AiModelCatalog.AiModelInfo navigateAction;
    public final MutableState lastQueryState;

    /**
     * navigateAction comes before errorState in the parameter list, while the fields declare
     * errorState first, so callers must follow the parameter order.
     */
    public SearchSubmitAction(
            CoroutineScope scope,
            MutableState queryState,        // MutableState<String>
            MutableState selectedState,     // MutableState<AttachedFile?>
            MutableState submittingState,   // MutableState<Boolean>
            Context context,
            SnapshotStateList results,
            MutableState messageState,
            MutableState pendingState,
            MutableState progressState,
            AiModelCatalog.AiModelInfo navigateAction,
            MutableState errorState,
            MutableState lastQueryState
    ) {
        this.scope           = scope;
        this.queryState      = queryState;
        this.selectedState   = selectedState;
        this.submittingState = submittingState;
        this.context         = context;
        this.results         = results;
        this.messageState    = messageState;
        this.pendingState    = pendingState;
        this.progressState   = progressState;
        this.navigateAction  = navigateAction;
        this.errorState      = errorState;
        this.lastQueryState  = lastQueryState;
    }

    @Override
    public final Object invoke() {
        // Loaded for the holder's initialisation; the value is not used here
        Brush brush = AiScreenKt.horizontalTripleGradient;
        // The text is taken exactly as trim returns it, and only that result decides emptiness.
        String query = StringsKt.trim((CharSequence) (String) queryState.getValue()).toString();
        AttachedFile file = (AttachedFile) selectedState.getValue();
        // Nothing happens when the trimmed text is empty and no file is attached. Blank text alone
        // is ignored, while " hi " launches with "hi", and a file alone launches with an empty
        // query.
        if (query.length() == 0 && file == null) return Unit.INSTANCE;
        // Checked after the emptiness test. The state must hold a non-null Boolean, since unboxing
        // null throws, and this method does not set it.
        if ((Boolean) submittingState.getValue())    return Unit.INSTANCE;

        // Query and file are read before launch, so later edits to queryState or selectedState do
        // not change what this coroutine receives; the lambda ignores its scope argument and
        // passes only the continuation to send.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
            (s, c) -> new SendQuestionCoroutine(
                context, file, query,
                results,
                messageState, queryState, selectedState, submittingState,
                pendingState, progressState, navigateAction,
                errorState, lastQueryState
            ).send(c));
        return Unit.INSTANCE;
    }
}
