/*
 * Builds, once at class load, a table indexed by gRPC ConnectivityState ordinal that holds 1 to 4
 * for IDLE, CONNECTING, READY and TRANSIENT_FAILURE; any other state keeps 0.
 */
package unnamed;

import io.grpc.ConnectivityState;

// Maps ChannelState ordinals to the case labels used by switches over it.
public abstract class ChannelStateOrdinals {
    /**
     * Sizing from the runtime enum makes every ordinal a valid index; each store catches
     * NoSuchFieldError, leaving that entry at 0.
     */
    public static final int[] $SwitchMap$unnamed$ChannelState = new int[ConnectivityState.values().length];

    static {
        try {
            $SwitchMap$unnamed$ChannelState[ConnectivityState.IDLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ChannelState[ConnectivityState.CONNECTING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ChannelState[ConnectivityState.READY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ChannelState[ConnectivityState.TRANSIENT_FAILURE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
