package unnamed;

import androidx.compose.runtime.MutableState;

/**
 * Captures an int for later delivery. The constructor used decides whether it goes to a callback
 * or into a state.
 */
public final class IntCallbackAction implements aI {

    public final int value;
    
    public final Object target;
    
    public final int kind;

    public IntCallbackAction(int value, MutableState state) {
        super();
        this.kind = 1;
        this.value = value;
        this.target = state;
    }

    public IntCallbackAction(cI callback, int value) {
        super();
        this.kind = 0;

        this.target = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        us0 unit;
        // Kind 0 passes the value to a callback, otherwise it is stored in a state.
        switch (kind) {
            case 0: {
                // The int is boxed on every invoke and passed on as an Integer.
                Integer boxed = value;
                cI callback = (cI)this.target;
                callback.invoke(boxed);
                unit = us0.a;
                return unit;
            }

            // Every other kind writes into the state, and readers of that state see the new value.
            default: {
                MutableState state = (MutableState)this.target;
                Integer boxed = value;
                state.setValue(boxed);
                unit = us0.a;
                return unit;
            }
        }

    }
}
