/*
 * Presents the keys of a MapBase as a java.util.Set that reads and writes through to the map by
 * index (size, keyAt, indexOf, removeAt), with no copy. Removing keys or clearing the set changes
 * the map itself, while add and addAll throw UnsupportedOperationException.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySetView implements Set {
    public final MapBase map;

    @Override
    public final Object[] toArray() {
        MapStorage mapStorage = this.map;
        int size = mapStorage.size;
        Object[] array = new Object[size];
        for (int index = 0; index < size; index++) {
            array[index] = mapStorage.keyAt(index);
        }
        return array;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        MapStorage mapStorage = this.map;
        int size = mapStorage.size;
        // An array too short for all keys is replaced by a new one with the same component type
        // and the exact size.
        if (array.length < size) {
            array = (Object[]) Array.newInstance(array.getClass().getComponentType(), size);
        }
        for (int index = 0; index < size; index++) {
            array[index] = mapStorage.keyAt(index);
        }
        // The slot just after the last key is nulled. For example, with 2 keys and a length-5
        // array, indexes 0 and 1 get keys, index 2 gets null, and 3 and 4 keep their contents.
        if (array.length > size) {
            array[size] = null;
        }
        return array;
    }

    public MapKeySetView(MapBase mapBase) {
        this.map = mapBase;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.containsKey(obj);
    }

    @Override
    public final boolean containsAll(Collection collection) {
        return this.map.containsAll(collection);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Set) {
                Set set = (Set) obj;
                MapBase mapBase = this.map;
                try {
                    // The sets are equal when the sizes match and the map holds every element of
                    // the other set. A NullPointerException or ClassCastException from that check
                    // counts as not equal.
                    if (mapBase.size == set.size() && mapBase.containsAll(set)) {
                        return true;
                    }
                } catch (NullPointerException | ClassCastException unused) {
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        MapStorage mapStorage = this.map;
        int size = mapStorage.size;
        int hash = 0;
        // Sums the key hash codes, counting null as 0, so equal key sets hash alike; the int sum
        // wraps on overflow.
        for (int index = size - 1; index >= 0; index--) {
            Object keyAt = mapStorage.keyAt(index);
            hash += keyAt == null ? 0 : keyAt.hashCode();
        }
        return hash;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new IndexedIterator(this.map, 0);
    }

    @Override
    public final boolean remove(Object obj) {
        MapStorage mapStorage = this.map;
        int indexOf = mapStorage.indexOf(obj);
        // A negative index means the key is absent, and nothing changes.
        if (indexOf >= 0) {
            mapStorage.removeAt(indexOf);
            return true;
        }
        return false;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        return this.map.removeAll(collection);
    }

    @Override
    public final boolean retainAll(Collection collection) {
        MapStorage mapStorage = this.map;
        int size = mapStorage.size;
        // Walks from the last index down, so removeAt never shifts an entry not yet visited; with
        // keys at 0, 1 and 2, removing index 2 leaves 0 and 1 in place.
        for (int index = size - 1; index >= 0; index--) {
            if (!collection.contains(mapStorage.keyAt(index))) {
                mapStorage.removeAt(index);
            }
        }
        // The result is true only when the map shrank.
        return size != mapStorage.size;
    }

    @Override
    public final int size() {
        return this.map.size;
    }
}
