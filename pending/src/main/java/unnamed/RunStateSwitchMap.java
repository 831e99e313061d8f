package unnamed;

public abstract class RunStateSwitchMap {
    /**
     * Indexed by iw0 ordinal: 0 means no case, and 1 to 3 are RUNNING, SUCCEEDED and FAILED.
     */
    public static final int[] $SwitchMap$unnamed$iw0;

    // Maps enum ordinals to switch case labels; constants missing at runtime are skipped.
    static {
        // Sized from values() at load, so constants not listed keep 0.
        int[] ordinals = new int[iw0.values().length];
        try {
            ordinals[iw0.RUNNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[iw0.SUCCEEDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[iw0.FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$iw0 = ordinals;
    }
}
