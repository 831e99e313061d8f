/*
 * Click handler shared by two screens, with kind fixed by the constructor used. Kind 0 opens a
 * stored chat thread: it launches a coroutine to close the drawer, sets the title, clears the
 * visible message list and a second state, then refills the list from the thread's stored
 * messages. Kind 1 rewrites a calculator symbol's ×10 forms into e-notation, passes the result
 * with the vibrator and three states to CalculatorScreenKt.insertAtCursor, then sets a flag state
 * to false. Both paths return Unit.
 */
package unnamed;

import android.os.Vibrator;

import androidx.compose.material3.DrawerState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.graphics.Brush;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

public final class ScreenActionLambda implements Function0 {
    // Selects which of the two actions invoke() runs
    public final int kind;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final MutableState arg4;
    public final MutableState arg5;

    public ScreenActionLambda(CoroutineScope scope, ChatThread thread, DrawerState drawerState, SnapshotStateList messages, MutableState titleState, MutableState stateToClear) {
        this.kind = 0;
        this.arg0 = scope;
        this.arg1 = thread;
        this.arg2 = drawerState;
        this.arg3 = messages;
        this.arg4 = titleState;
        this.arg5 = stateToClear;
    }

    /**
     * Slots are filled in a different order from kind 0: first and second go to arg4 and arg5,
     * third to arg2 and flagState to arg3, matching the casts in invoke's default branch.
     */
    public ScreenActionLambda(String symbol, Vibrator vibrator, MutableState first, MutableState second, MutableState third, MutableState flagState) {
        this.kind = 1;
        this.arg0 = symbol;
        this.arg1 = vibrator;
        this.arg4 = first;
        this.arg5 = second;
        this.arg2 = third;
        this.arg3 = flagState;
    }

    @Override
    public final Object invoke() {
        Unit result = Unit.INSTANCE;
        Object arg3 = this.arg3;
        MutableState arg4 = this.arg4;
        Object arg1 = this.arg1;
        Object arg2 = this.arg2;
        MutableState arg5 = this.arg5;
        Object arg0 = this.arg0;
        switch (this.kind) {
            case 0:
                CloseDrawerAction closeDrawer = new CloseDrawerAction((DrawerState) arg2);
                // Closing the drawer runs in its own coroutine, so the state updates below do not
                // wait for it.
                BuildersKt.launch((CoroutineScope) arg0, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, closeDrawer);
                Brush brush = AiScreenKt.horizontalTripleGradient;
                ChatThread thread = (ChatThread) arg1;
                arg4.setValue(thread.title);
                SnapshotStateList list = (SnapshotStateList) arg3;
                // Clearing before refilling keeps the previous thread's messages out of the list;
                // arg5 is reset to null in between.
                list.clear();
                arg5.setValue(null);
                for (StoredChatMessage message : (ArrayList<StoredChatMessage>) thread.messages) {
                    // Each stored message becomes a ChatMessage with its role and text and null as
                    // the third argument.
                    list.add(new ChatMessage(message.role, message.text, null));
                }
                break;
            // Covers kind 1 and any value other than 0.
            default:
                // E.g. "×10⁻3" becomes "e-3", "×10²" becomes "e2" and "×10³" becomes "e3"; other
                // text passes through unchanged, and false keeps the matching case-sensitive.
                String expression = StringsKt.replace((String) arg0, "×10⁻", "e-", false);
                expression = StringsKt.replace(expression, "×10²", "e2", false);
                expression = StringsKt.replace(expression, "×10³", "e3", false);
                MutableState state = (MutableState) arg2;
                CalculatorScreenKt.insertAtCursor((Vibrator) arg1, arg4, arg5, state, expression);
                ((MutableState) arg3).setValue(Boolean.FALSE);
        }

        return result;
    }
}
