package unnamed;

import android.os.Vibrator;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateMap;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click handler that chooses an action from the current value of operationState. All other state
 * objects are passed through to CalculatorScreenKt unchanged.
 */
public final class ActionInvoker implements Function0 {
    public final SnapshotStateList $history$inlined;
    public final MutableState $inputState$inlined;
    public final MutableState $inputText$inlined;
    public final MutableState $loadingState$inlined;
    public final MutableState $messageState$inlined;
    public final MutableState $operationState;
    public final MutableState $pendingState$inlined;
    public final MutableState $resultState$inlined;
    public final MutableState $shiftState$inlined;
    public final SnapshotStateMap $variables$inlined;
    public final Vibrator $vibrator$inlined;

    public ActionInvoker(MutableState operationState, Vibrator vibrator, MutableState inputState, MutableState resultState, SnapshotStateMap variables, SnapshotStateList history, MutableState pendingState, MutableState inputText, MutableState shiftState, MutableState loadingState, MutableState messageState) {
        this.$operationState = operationState;
        this.$vibrator$inlined = vibrator;
        this.$inputState$inlined = inputState;
        this.$resultState$inlined = resultState;
        this.$variables$inlined = variables;
        this.$history$inlined = history;
        this.$pendingState$inlined = pendingState;
        this.$inputText$inlined = inputText;
        this.$shiftState$inlined = shiftState;
        this.$loadingState$inlined = loadingState;
        this.$messageState$inlined = messageState;
    }

    @Override
    public final Object invoke() {
        // The branch depends on the ordinal of ShiftState. Reordering that enum silently swaps
        // which action runs. The order of the cases below has no effect.
        switch (((ShiftState) this.$operationState.getValue()).ordinal()) {
            case 2:
                // Ordinal 2 inserts "=" at the cursor.
                CalculatorScreenKt.insertAtCursor(this.$vibrator$inlined, this.$inputState$inlined, this.$resultState$inlined, this.$operationState, "=");
                return Unit.INSTANCE;
            case 0:
                // Ordinal 0 runs the full calculation. It needs variables, history and every piece
                // of loading and message state, not only the input.
                CalculatorScreenKt.calculate(this.$variables$inlined, this.$history$inlined, this.$vibrator$inlined, this.$inputState$inlined, this.$pendingState$inlined, this.$inputText$inlined, this.$shiftState$inlined, this.$loadingState$inlined, this.$messageState$inlined, this.$operationState);
                return Unit.INSTANCE;
            case 1:
                // Ordinal 1 inserts "solve(" at the cursor and leaves the closing parenthesis to
                // the user.
                CalculatorScreenKt.insertAtCursor(this.$vibrator$inlined, this.$inputState$inlined, this.$resultState$inlined, this.$operationState, "solve(");
                return Unit.INSTANCE;
            default:
                // Any ordinal beyond 2 throws. A new ShiftState constant needs its own case here.
                throw new NoWhenBranchMatchedException();
        }
    }
}
