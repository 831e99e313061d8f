/*
 * One click handler class serves four screen actions picked by variant, and its fields hold
 * different types for each. The generic constructor stores values as given, while the second
 * constructor fixes variant 2 and puts the input text in vibrator and the context in flagState.
 * Variant 0 launches GoogleSignInCoroutine, variant 1 handles a calculator memory key, variant 2
 * loads predictions for an input, and any other variant launches SubscriptionActivatedEffect. Each
 * coroutine is launched in the caller's scope, and the handler returns without waiting for it.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.os.Vibrator;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateMap;

public final class StateActionRunner implements Function0 {
    public final int variant;
    public final Object flagState;
    public final Object errorState;
    public final Object loadingState;
    public final MutableState modeState;
    public final Object scope;
    public final MutableState valueState;
    public final Object vibrator;

    public StateActionRunner(Object scope, MutableState modeState, MutableState valueState, Object vibrator, Object flagState, Object errorState, Object loadingState, int variant) {
        this.variant = variant;
        this.scope = scope;
        this.modeState = modeState;
        this.valueState = valueState;
        this.vibrator = vibrator;
        this.flagState = flagState;
        this.errorState = errorState;
        this.loadingState = loadingState;
    }

    public StateActionRunner(String input, CoroutineScope scope, MutableState modeState, Context context, MutableState valueState, MutableState errorState, MutableState loadingState) {
        this.variant = 2;
        this.vibrator = input;
        this.scope = scope;
        this.modeState = modeState;
        this.flagState = context;
        this.valueState = valueState;
        this.errorState = errorState;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                MutableState mutableState2 = this.modeState;
                // The mode is set to true and the value cleared before the launch, so both change
                // before the coroutine is started.
                AuthScreenKt.setStateValue(mutableState2, true);
                MutableState mutableState = this.valueState;
                mutableState.setValue(null);
                Function0 function0 = (Function0) this.errorState;
                Function0 function02 = (Function0) this.loadingState;
                // Field roles for this variant: vibrator holds an AuthHolder, flagState a Context,
                // errorState and loadingState two callbacks. Both states are passed on so the
                // coroutine can update them.
                AuthHolder authHolder = (AuthHolder) this.vibrator;
                Context context = (Context) this.flagState;
                BuildersKt.launch((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GoogleSignInCoroutine(authHolder, context, function0, function02, mutableState, mutableState2, null));
                return Unit.INSTANCE;
            }
            case 1: {
                MutableState mutableState2 = this.modeState;
                ShiftState shiftState = (ShiftState) mutableState2.getValue();
                int ordinal = shiftState.ordinal();
                SnapshotStateMap map = (SnapshotStateMap) this.scope;
                Vibrator vibrator = (Vibrator) this.vibrator;
                // The ShiftState ordinal selects the key's role: 1 stores the current value in
                // memory, 2 raises the flag state and 0 inserts the stored memory at the cursor.
                switch (ordinal) {
                    case 1: {
                        Double d = (Double) this.valueState.getValue();
                        // A null current value leaves memory unchanged, but the tick vibration
                        // still happens.
                        if (d != null) {
                            map.put("M", Double.valueOf(d.doubleValue()));
                        }
                        CalculatorScreenKt.vibrateTick(vibrator);
                        break;
                    }
                    case 2:
                        ((MutableState) this.flagState).setValue(Boolean.TRUE);
                        break;
                    case 0: {
                        Double memory = (Double) map.get("M");
                        String string;
                        // Empty memory inserts "0"; a stored 3.0 is inserted as Double.toString
                        // renders it, "3.0".
                        if (memory == null || (string = memory.toString()) == null) {
                            string = "0";
                        }
                        CalculatorScreenKt.insertAtCursor(vibrator, (MutableState) this.errorState, (MutableState) this.loadingState, mutableState2, string);
                        break;
                    }
                    default:
                        // Any ordinal other than 0, 1 or 2 throws NoWhenBranchMatchedException.
                        throw new kotlin.NoWhenBranchMatchedException();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                MutableState mutableState2 = this.modeState;
                String input = (String) this.vibrator;
                // The input is published to the mode state first, then predictions for that same
                // input are loaded in the background.
                mutableState2.setValue(input);
                MutableState mutableState = this.valueState;
                MutableState mutableState4 = (MutableState) this.errorState;
                Context context = (Context) this.flagState;
                // The loading flag is cleared as soon as launch returns, not when PredictionLoader
                // finishes.
                BuildersKt.launch((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PredictionLoader(context, input, mutableState, mutableState4, null));
                ((MutableState) this.loadingState).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            default: {
                // Resets the mode to false and the value to null, and sets the MutableState held
                // in vibrator to true, before it starts SubscriptionActivatedEffect with the
                // context and the two remaining states.
                this.modeState.setValue(Boolean.FALSE);
                this.valueState.setValue(null);
                Boolean bool = Boolean.TRUE;
                ((MutableState) this.vibrator).setValue(bool);
                MutableState mutableState6 = (MutableState) this.errorState;
                MutableState mutableState7 = (MutableState) this.loadingState;
                Context context = (Context) this.flagState;
                BuildersKt.launch((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubscriptionActivatedEffect(context, mutableState6, mutableState7, null));
                return Unit.INSTANCE;
            }
        }
    }
}
