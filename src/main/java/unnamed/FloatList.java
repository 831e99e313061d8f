/*
 * Holds floats in a backing array, where the first size entries form the list. It provides indexed
 * reads, value equality, a hash and a bracketed text form. Every operation reads only the first
 * size entries, so any array space past size is ignored.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public abstract class FloatList {

    public float[] values;

    public int size;

    /**
     * Checks the index against size, not the array length. With size 3, get(5) throws "Index 5
     * must be in 0..2".
     */
    public final float get(final int index) {
        if (index < 0 || index >= this.size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (this.size - 1));
        }
        return this.values[index];
    }

    @Override
    public final boolean equals(final Object v) {
        // Equal only to another FloatList of the same size whose entries match pairwise under
        // float ==. A NaN entry never matches, and 0.0f matches -0.0f.
        if (v instanceof FloatList) {
            final FloatList other = (FloatList) v;
            if (other.size == this.size) {
                final float[] values = this.values;
                final float[] values2 = other.values;
                final IntRange bounds = RangesKt.until(0, this.size);
                int first = bounds.getFirst();
                final int last = bounds.getLast();
                // For two empty lists, the range 0 until 0 has first 0 and last -1, so the loop is
                // skipped and the lists are equal.
                if (first <= last) {
                    for (; values[first] == values2[first]; first++) {
                        if (first == last) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        final float[] values = this.values;
        final int size = this.size;
        int n2 = 0;
        int i = 0;
        while (i < size) {
            // Adds 31 times each element's hash, so the result does not depend on order. For
            // example, [1, 2] and [2, 1] hash alike.
            n2 += 31 * Float.hashCode(values[i]);
            i++;
        }
        return n2;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) "[");
        final float[] values = this.values;
        final int size = this.size;
        int n = 0;
        while (true) {
            if (n >= size) {
                sb.append((CharSequence) "]");
                break;
            }
            final float n2 = values[n];
            if (n == -1) {
                sb.append((CharSequence) "...");
                break;
            }
            if (n != 0) {
                sb.append((CharSequence) ", ");
            }
            // For example, size 2 with values 1 and 2.5 gives "[1.0, 2.5]", and an empty list
            // gives "[]".
            sb.append(n2);
            n++;
        }
        final String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "StringBuilder().apply(builderAction).toString()");
        return string;
    }
}
