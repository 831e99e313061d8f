/*
 * An immutable set of exactly one element. Its size is 1, contains and hashCode use the element's
 * equals and hashCode, f copies the element into an array, and a builds a one-element CM. The
 * element must not be null; hashCode, contains and toString all dereference it.
 */
package unnamed;

import java.util.Iterator;

public final class SingletonImmutableSet extends EM {
    public final transient Object element;

    public SingletonImmutableSet(Object element) {
        this.element = element;
    }

    @Override // unnamed.EM
    public final CM a() {
        Object[] elements = {this.element};
        for (int i = 0; i < 1; i++) {
            AM empty = CM.b;
            if (elements[i] == null) {
                // A null element throws NullPointerException, with the index 0 in the message.
                throw new NullPointerException(LV.i(i, "at index "));
            }
        }
        return CM.m(1, elements);
    }

    @Override // unnamed.EM
    public final boolean contains(Object other) {
        return this.element.equals(other);
    }

    @Override // unnamed.EM
    public final int f(int offset, Object[] dst) {
        dst[offset] = this.element;
        // Example: offset 3 writes dst[3] and returns 4, the next free index.
        return offset + 1;
    }

    @Override // unnamed.EM, java.util.Collection, java.util.Set
    public final int hashCode() {
        return this.element.hashCode();
    }

    @Override // unnamed.EM, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return new LO(this.element);
    }

    @Override // unnamed.EM
    public final boolean l() {
        return false;
    }

    @Override // java.util.Collection, java.util.Set
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        return "[" + this.element.toString() + "]";
    }
}
