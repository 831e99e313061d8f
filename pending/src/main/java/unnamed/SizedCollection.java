package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;

public abstract class SizedCollection extends AbstractCollection implements Collection, SizedItems {
    public abstract int getSize();

    /**
     * size() is final, so subclasses report their count through getSize().
     */
    @Override
    public final int size() {
        return getSize();
    }
}
