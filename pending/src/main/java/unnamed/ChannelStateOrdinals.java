package unnamed;

// Maps ChannelState ordinals to the case labels used by switches over it.
public abstract class ChannelStateOrdinals {
    /**
     * Entries left at 0 fall to the default branch of a switch.
     */
    public static final int[] $SwitchMap$unnamed$ChannelState = new int[ChannelState.values().length];

    static {
        try {
            $SwitchMap$unnamed$ChannelState[ChannelState.IDLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ChannelState[ChannelState.CONNECTING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ChannelState[ChannelState.READY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$ChannelState[ChannelState.TRANSIENT_FAILURE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
