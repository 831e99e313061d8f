/*
 * Click handler for calculator keys 7 and 8: kind 0 handles 7 and any other kind handles 8. Each
 * press reads the modifier state. Under SHIFT it sets the shift flag to true instead of typing.
 * Otherwise it inserts the digit at the cursor through insertAtCursor, passing the vibrator and
 * the input, display and modifier states.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.os.Vibrator;

import androidx.compose.runtime.MutableState;

public final class CalculatorKeyHandler implements Function0 {
    public final int kind;
    public final MutableState modifierState;
    public final MutableState shiftFlag;
    public final Vibrator vibrator;
    public final MutableState inputState;
    public final MutableState displayState;

    public CalculatorKeyHandler(MutableState mutableState, MutableState mutableState2, Vibrator vibrator, MutableState mutableState3, MutableState mutableState4, int i) {
        this.kind = i;
        this.modifierState = mutableState;
        this.shiftFlag = mutableState2;
        this.vibrator = vibrator;
        this.inputState = mutableState3;
        this.displayState = mutableState4;
    }

    @Override
    public final Object invoke() {
        // Example: kind 0 with modifier not SHIFT inserts "7"; kind 2 with modifier SHIFT sets the
        // flag and types nothing.
        switch (this.kind) {
            case 0:
                {
                    ShiftState shiftState = (ShiftState) this.modifierState.getValue();
                    switch (shiftState) {
                        case SHIFT:
                            // Key 7 writes TRUE straight into the flag, while key 8 does the same
                            // through setBoolState.
                            this.shiftFlag.setValue(Boolean.TRUE);
                            break;
                        default:
                            CalculatorScreenKt.insertAtCursor(this.vibrator, this.inputState, this.displayState, this.modifierState, "7");
                            break;
                    }
                    // Every path returns Unit, the value Function0 needs from invoke.
                    return Unit.INSTANCE;
                }
            default:
                {
                    ShiftState shiftState2 = (ShiftState) this.modifierState.getValue();
                    switch (shiftState2) {
                        case SHIFT:
                            CalculatorScreenKt.setBoolState(this.shiftFlag, true);
                            break;
                        default:
                            CalculatorScreenKt.insertAtCursor(this.vibrator, this.inputState, this.displayState, this.modifierState, "8");
                            break;
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
