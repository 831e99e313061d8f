/*
 * Immutable set view over the keys of an ImmutableArrayMap. Membership tests go through the map's
 * get and the size comes from the map, while iteration, array copying and the list view all
 * delegate to the given MapKeysList.
 */
package unnamed;

import java.util.Iterator;

public final class ImmutableKeyList extends ImmutableSetBase {
    public final transient MapKeysList entries;
    public final transient ImmutableArrayMap map;

    public ImmutableKeyList(ImmutableArrayMap map, MapKeysList entries) {
        this.map = map;
        this.entries = entries;
    }

    @Override
    public final ImmutableListBase asList() {
        return this.entries;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean contains(Object object) {
        // A key counts as present only when the map returns a non-null value for it, so lookup
        // goes through the map rather than scanning entries.
        return this.map.get(object) != null;
    }

    @Override
    public final int copyIntoArray(int offset, Object[] dst) {
        return this.entries.copyIntoArray(offset, dst);
    }

    @Override // java.lang.Iterable, java.util.Collection
    public final Iterator iterator() {
        // The list iterator starts at position 0, so iteration follows the order of entries.
        return this.entries.listIterator(0);
    }

    @Override
    public final boolean isImmutable() {
        return true;
    }

    @Override // java.util.Collection, java.util.Set
    public final int size() {
        return this.map.size;
    }
}
