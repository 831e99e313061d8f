/*
 * One action class that stands for several keypad actions, picked by actionKind, each ending in a
 * call to CalculatorScreenKt.insertAtCursor with the vibrator, three states and a text literal.
 * Kind 0 inserts a fixed literal. Every other kind reads a ShiftState from the state stored in
 * $texFieldValue and picks the literal from its ordinal. invoke always returns Unit. The
 * four-argument constructor always sets kind 0; the five-argument one takes the kind explicitly.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.os.Vibrator;

import androidx.compose.runtime.MutableState;
import kotlin.NoWhenBranchMatchedException;

public final class VibrationModeAction implements Function0 {
    // Selects which of the merged actions invoke() performs.
    public final int actionKind;
    public final MutableState $shiftState;
    public final MutableState $symCursorState;
    public final MutableState $texFieldValue;
    public final Vibrator $vibrator;

    public VibrationModeAction(Vibrator vibrator, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.actionKind = 0;
        this.$vibrator = vibrator;
        this.$texFieldValue = mutableState;
        this.$symCursorState = mutableState2;
        this.$shiftState = mutableState3;
    }

    /**
     * The first state here goes into $texFieldValue, and kinds other than 0 read it as a
     * ShiftState, so callers must pass the shift state first.
     */
    public VibrationModeAction(MutableState mutableState, Vibrator vibrator, MutableState mutableState2, MutableState mutableState3, int i) {
        this.actionKind = i;
        this.$texFieldValue = mutableState;
        this.$vibrator = vibrator;
        this.$symCursorState = mutableState2;
        this.$shiftState = mutableState3;
    }

    @Override
    public final Object invoke() {
        Vibrator vibrator = this.$vibrator;
        MutableState mutableState = this.$texFieldValue;
        MutableState mutableState2 = this.$symCursorState;
        MutableState mutableState3 = this.$shiftState;
        switch (this.actionKind) {
            case 0:
                // Kind 0 passes the states in field order: $texFieldValue, $symCursorState, then
                // $shiftState.
                CalculatorScreenKt.insertAtCursor(vibrator, mutableState, mutableState2, mutableState3, "");
                return Unit.INSTANCE;
            case 1:
                // Kinds above 0 pass $symCursorState and $shiftState first and the ShiftState
                // holder last, a different order from kind 0.
                switch (((ShiftState) mutableState.getValue()).ordinal()) {
                    case 0:
                        CalculatorScreenKt.insertAtCursor(vibrator, mutableState2, mutableState3, mutableState, "");
                        break;
                    case 1:
                        CalculatorScreenKt.insertAtCursor(vibrator, mutableState2, mutableState3, mutableState, "");
                        break;
                    case 2:
                        CalculatorScreenKt.insertAtCursor(vibrator, mutableState2, mutableState3, mutableState, ":");
                        break;
                    default:
                        // Any ordinal beyond 2 reaches here and throws; the shift state is assumed
                        // to have exactly three values.
                        throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            case 2:
                switch (((ShiftState) mutableState.getValue()).ordinal()) {
                    // Only ordinal 1 gives "!"; every other ordinal, including any beyond 2, falls
                    // to the default literal, so this kind never throws.
                    case 1:
                        CalculatorScreenKt.insertAtCursor(vibrator, mutableState2, mutableState3, mutableState, "!");
                        break;
                    default:
                        CalculatorScreenKt.insertAtCursor(vibrator, mutableState2, mutableState3, mutableState, "");
                        break;
                }
                return Unit.INSTANCE;
            // Any actionKind other than 0, 1 or 2 lands here. For example kind 3 with ordinal 1
            // inserts "sum(", and with ordinal 2 inserts "prod(".
            default:
                switch (((ShiftState) mutableState.getValue()).ordinal()) {
                    case 0:
                        CalculatorScreenKt.insertAtCursor(vibrator, mutableState2, mutableState3, mutableState, "");
                        break;
                    case 1:
                        CalculatorScreenKt.insertAtCursor(vibrator, mutableState2, mutableState3, mutableState, "sum(");
                        break;
                    case 2:
                        CalculatorScreenKt.insertAtCursor(vibrator, mutableState2, mutableState3, mutableState, "prod(");
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
        }
    }
}
