/*
 * Base for mutable sets whose size comes from the subclass's getSize, with add left abstract and
 * other behaviour inherited from AbstractSet.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Set;
import kotlin.jvm.internal.markers.KMutableSet;

public abstract class CountedSet extends AbstractSet implements Set, KMutableSet {
    public CountedSet() {}

    @Override
    public abstract boolean add(Object element);

    public abstract int getSize();

    @Override
    public final int size() {
        return getSize();
    }

    /**
     * The int argument is ignored, so this behaves like the no-argument constructor.
     */
    public CountedSet(int i) {}
}
