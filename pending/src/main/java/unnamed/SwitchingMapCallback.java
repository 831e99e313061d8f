/*
 * Adapts an Fw0 into a one-argument function that forwards a HashMap to one of two target methods,
 * picked by the mode fixed at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.HashMap;

public final class SwitchingMapCallback implements Function1 {
    public final int mode;
    public final Fw0 target;

    public SwitchingMapCallback(Fw0 callback, int mode) {
        this.mode = mode;
        this.target = callback;
    }

    @Override
    public final Object invoke(Object value) {
        int mode = this.mode;
        // A non-HashMap argument throws ClassCastException here.
        HashMap it = (HashMap) value;
        // Mode 0 calls b; every other mode value calls a.
        switch (mode) {
            case 0:
                target.b(it);
                return Unit.INSTANCE;
            default:
                target.a(it);
                return Unit.INSTANCE;
        }
    }
}
