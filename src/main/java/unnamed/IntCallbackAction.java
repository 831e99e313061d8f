/*
 * A no-argument action that delivers a fixed int in one of two ways chosen by the constructor:
 * passing it to a Function1 callback or writing it into a MutableState. kind records the choice,
 * target holds the callback or the state, and each invoke boxes the value and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IntCallbackAction implements Function0 {

    public final int value;
    
    public final Object target;
    
    public final int kind;

    public IntCallbackAction(int value, MutableState state) {
        super();
        this.kind = 1;
        this.value = value;
        this.target = state;
    }

    public IntCallbackAction(Function1 callback, int value) {
        super();
        this.kind = 0;

        this.target = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        Unit unit;
        // Kind 0 passes the value to a callback, otherwise it is stored in a state.
        switch (kind) {
            case 0: {
                Integer boxed = value;
                // target is cast according to kind, so it always matches the object the
                // corresponding constructor stored.
                Function1 callback = (Function1)this.target;
                callback.invoke(boxed);
                unit = Unit.INSTANCE;
                return unit;
            }

            default: {
                MutableState state = (MutableState)this.target;
                Integer boxed = value;
                // Each call writes the same value, so invoking again after the first leaves the
                // state's content unchanged.
                state.setValue(boxed);
                unit = Unit.INSTANCE;
                return unit;
            }
        }

    }
}
