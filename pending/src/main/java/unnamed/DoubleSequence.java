package unnamed;

import java.util.RandomAccess;

/**
 * Subclasses supply addDouble; RandomAccess tells callers indexed access is fast.
 */
public abstract class DoubleSequence extends T implements RandomAccess, c90 {
    protected DoubleSequence() {
        super(false);
    }

    public abstract void addDouble(double value);
}
