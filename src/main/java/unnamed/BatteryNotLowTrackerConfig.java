package unnamed;

import androidx.work.Logger;

/**
 * Holds only a constant 0. Loading the class computes a tracker tag.
 */
public abstract class BatteryNotLowTrackerConfig {
    public static final int initialValue = 0;

    static {
        // The tag is computed here but not kept.
        Logger.tagWithPrefix("BatteryNotLowTracker");
    }
}
