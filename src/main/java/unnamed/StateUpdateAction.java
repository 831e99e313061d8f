/*
 * Deferred UI action whose invoke runs one of three state updates, chosen by the kind fixed in its
 * constructor. Kind 0 deletes a chat thread and resets the chat if that thread is open. Kind 1
 * restores a calculation into the calculator's states, and any other kind, in practice 2, picks a
 * subscription package. The three MutableState fields and extra take different roles in each kind,
 * so the constructor that was called decides what each one holds.
 */
package unnamed;

import com.google.firebase.auth.FirebaseUser;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.graphics.Brush;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class StateUpdateAction implements Function0 {
    /**
     * 0, 1 or 2, set only by the constructors; invoke treats every value other than 0 and 1 like
     * 2.
     */
    public final int kind;
    public final Object payload;
    public final Object extra;
    public final MutableState titleState;
    public final MutableState flagState;
    public final MutableState errorState;

    public StateUpdateAction(CalculationRecord calcRecord, MutableState textState, MutableState cursorPosState, MutableState resultState, MutableState isResultState) {
        this.kind = 1;
        this.payload = calcRecord;
        this.titleState = textState;
        this.flagState = cursorPosState;
        this.errorState = resultState;
        // In kind 1, extra holds the boolean state that invoke resets to false.
        this.extra = isResultState;
    }

    public StateUpdateAction(ChatThread thread, MutableState idState, SnapshotStateList messages,
                             MutableState indexState, MutableState bottomState) {
        this.kind = 0;
        this.payload = thread;
        this.titleState = idState;
        // In kind 0, extra holds the message list passed to resetChat, and titleState holds the
        // current chat id.
        this.extra = messages;
        this.flagState = indexState;
        this.errorState = bottomState;
    }

    public StateUpdateAction(SubscriptionPackage termsSlider, State currentTerms,
                             MutableState titleState, MutableState flagState, MutableState errorState) {
        this.kind = 2;
        this.payload = termsSlider;
        // In kind 2, extra holds the State read as the signed-in FirebaseUser.
        this.extra = currentTerms;
        this.titleState = titleState;
        this.flagState = flagState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState errorState = this.errorState;
        MutableState flagState = this.flagState;
        Object payload = this.payload;
        MutableState titleState = this.titleState;
        Object extra = this.extra;
        switch (this.kind) {
            case 0:
                ChatThread thread = (ChatThread) payload;
                SnapshotStateList sessions = ChatHistoryStore.chatSessions;
                String id = thread.id;
                // Throws on a null thread id before any session is removed.
                Intrinsics.checkNotNullParameter(id, "");
                WebViewContentFactory factory = new WebViewContentFactory(id, 0);
                // Removes from the shared session list every entry accepted by the predicate built
                // from this id, then saves the list.
                CollectionsKt.removeAll(sessions, factory);
                ChatHistoryStore.save();
                MutableState currentChatId = titleState;
                MutableState fabShowAtBottom = errorState;
                Brush brush = AiScreenKt.horizontalTripleGradient;
                // Resets the chat only when the deleted thread is the one shown; deleting any
                // other thread leaves the screen as it is.
                if (Intrinsics.areEqual(id, (String) currentChatId.getValue())) {
                    AiScreenKt.resetChat((SnapshotStateList) extra, currentChatId, flagState, fabShowAtBottom);
                }
                return unit;

            case 1:
                CalculationRecord res = (CalculationRecord) payload;
                titleState.setValue(res.expression);
                // The length is read back after setValue, so it is the new expression's; for
                // "12+3" setIntState receives 4.
                CalculatorScreenKt.setIntState(((String) titleState.getValue()).length(), flagState);
                errorState.setValue(res.result);
                CalculatorScreenKt.setBoolState((MutableState) extra, false);
                return unit;

            default:
                SubscriptionPackage selectedTerm = (SubscriptionPackage) payload;
                State currentTerms = (State) extra;
                FirebaseUser value = (FirebaseUser) currentTerms.getValue();
                MutableState contentVisibilityState = titleState;
                MutableState currnetSelectedTerms = flagState;
                // With no signed-in user, only titleState becomes TRUE and the package is not
                // stored; otherwise the package goes into flagState and errorState becomes TRUE.
                boolean z = value == null;
                MutableState activeTabIndexState = errorState;
                if (z) {
                    contentVisibilityState.setValue(Boolean.TRUE);
                } else {
                    currnetSelectedTerms.setValue(selectedTerm);
                    activeTabIndexState.setValue(Boolean.TRUE);
                }
                return unit;
        }
    }
}
