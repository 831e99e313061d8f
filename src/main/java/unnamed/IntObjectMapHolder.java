/*
 * Holds one shared MutableIntObjectMap, created with initial capacity 0.
 */
package unnamed;

import androidx.collection.MutableIntObjectMap;

public abstract class IntObjectMapHolder {
    public static final MutableIntObjectMap EMPTY = new MutableIntObjectMap(0);
}
