/*
 * Makes an array, a factory or a sequence iterable, with kind choosing how source is cast and
 * which iterator wraps it. Kind 0 takes object arrays, and kinds 1 to 4 take int, long, float and
 * double arrays. Kind 5 wraps the iterator a factory returns, kind 6 takes a sequence, and any
 * other kind an iteration source.
 */
package unnamed;

import java.util.Iterator;

public final class IterableAdapter implements Iterable, KMappedMarker {
    public final int kind;
    public final Object source;

    public IterableAdapter(Object obj, int i) {
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Iterator iterator() {
        // The kind must match the source's runtime type; a mismatch only shows up as
        // ClassCastException when iterator is called, not at construction.
        switch (this.kind) {
            case 0:
                return ArrayIterators.of((Object[]) this.source);
            case 1:
                {
                    int[] iArr = (int[]) this.source;
                    StaticUtils.checkNotNullParameter(iArr, "array");
                    return new IntArrayIterator(iArr);
                }
            case 2:
                {
                    long[] jArr = (long[]) this.source;
                    StaticUtils.checkNotNullParameter(jArr, "array");
                    return new ArrayValueIterator(jArr);
                }
            case 3:
                {
                    float[] fArr = (float[]) this.source;
                    StaticUtils.checkNotNullParameter(fArr, "array");
                    return new ArrayValueIterator(fArr);
                }
            case 4:
                {
                    double[] dArr = (double[]) this.source;
                    StaticUtils.checkNotNullParameter(dArr, "array");
                    return new ArrayValueIterator(dArr);
                }
            case 5:
                // The factory runs again on every iterator call, so each pass wraps whatever
                // iterator it returns at that moment.
                return new WrappingIterator((Iterator) ((IteratorFactory) this.source).invoke());
            case 6:
                {
                    SequenceIterable sequence = (SequenceIterable) this.source;
                    return new RegexRangeIterator(sequence);
                }
            default:
                return new ArrayValueIterator((IterationSource) this.source);
        }
    }
}
