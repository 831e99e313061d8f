package unnamed;

import androidx.work.WorkInfo;

public abstract class RunStateSwitchMap {
    /**
     * Indexed by iw0 ordinal: 0 means no case, and 1 to 3 are RUNNING, SUCCEEDED and FAILED.
     */
    public static final int[] $SwitchMap$unnamed$iw0;

    // Maps enum ordinals to switch case labels; constants missing at runtime are skipped.
    static {
        // Sized from values() at load, so constants not listed keep 0.
        int[] ordinals = new int[WorkInfo.State.values().length];
        try {
            ordinals[WorkInfo.State.RUNNING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[WorkInfo.State.SUCCEEDED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[WorkInfo.State.FAILED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$iw0 = ordinals;
    }
}
