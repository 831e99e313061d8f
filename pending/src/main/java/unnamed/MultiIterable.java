/*
 * Adapts one of several kinds of source to an Iterator, choosing by the type code fixed at
 * construction.
 */
package unnamed;

import java.util.Iterator;

public final class MultiIterable implements ItemSequence {
    public final Object source;
    public final int type;

    public MultiIterable(Object source, int type) {
        this.type = type;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        // Type 0 treats source as an Object array, 1 as an Iterable, 2 wraps this object, and 3
        // builds a sequence iterator from a function. Any other code casts source itself to
        // Iterator, so every call returns that same iterator.
        switch (this.type) {
            case 0:
                return ArrayIterators.of((Object[]) this.source);
            case 1:
                return ((Iterable) this.source).iterator();
            case 2:
                return new WrappedIterator(this);
            case 3:
                return ErrorLogger.sequenceIterator((TwoArgFunction) this.source);
            default:
                return (Iterator) this.source;
        }
    }

    /**
     * Always sets type 3 to match the function branch of iterator(). A function that is not a
     * BaseContinuation throws ClassCastException.
     */
    public MultiIterable(TwoArgFunction function) {
        this.type = 3;
        this.source = (BaseContinuation) function;
    }
}
