/*
 * Pair of two final references with value semantics: two pairs are equal when both components are
 * equal, with null equal only to null, and toString prints "(first, second)".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.io.Serializable;

/** The decompiled copy of kotlin.Pair, renamed so that it no longer hides kotlin.Pair in package unnamed. */
public final class ObjectPair implements Serializable {
    public final Object first;
    public final Object second;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObjectPair)) {
            return false;
        }
        ObjectPair other2 = (ObjectPair) other;
        // Intrinsics.areEqual treats two nulls as equal, so (null, x) equals (null, x).
        if (!Intrinsics.areEqual(this.first, other2.first)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.second, other2.second)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.first;
        // Null components hash as 0; first hashing to 1 and second to 2 give 1 * 31 + 2 = 33.
        int result = (obj == null ? 0 : obj.hashCode()) * 31;
        Object obj2 = this.second;
        return result + (obj2 != null ? obj2.hashCode() : 0);
    }

    public ObjectPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final String toString() {
        return "(" + this.first + ", " + this.second + ")";
    }
}
