/*
 * Read-only map entry with a final key and value, plus mutable prev and next links for chaining
 * entries together.
 */
package unnamed;

import java.util.Map;

public final class LinkedEntry implements Map.Entry {
    public final Object key;
    public LinkedEntry prev;

    public final Object value;
    public LinkedEntry next;

    public LinkedEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Equal only to another LinkedEntry whose key and value both match by this entry's equals
     * methods. The key and value must be non-null, or the comparison throws.
     */
    @Override
    public final boolean equals(Object other) {
        Object entryKey;
        if (other == this) {
            return true;
        } else if (!(other instanceof LinkedEntry)) {
            return false;
        } else {
            LinkedEntry entry;
            label62: {
                entry = (LinkedEntry) other;
                Object entryValue = entry.key;

                if (this.key.equals(entryValue)) {
                    entryKey = entry.value;
                    if (this.value.equals(entryKey)) {
                        break label62;
                    }
                }

                return false;
            }
            return true;
        }
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    /**
     * XOR of the key and value hashes; for hashes 5 and 3 this gives 6, and two equal hashes give
     * 0.
     */
    @Override
    public final int hashCode() {
        return this.key.hashCode() ^ this.value.hashCode();
    }

    /**
     * Always throws, since the value field is final.
     */
    @Override
    public final Object setValue(Object newValue) {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final String toString() {
        return this.key + "=" + this.value;
    }
}
