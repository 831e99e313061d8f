/*
 * Iterates a collection by position, reading through one of three accessors chosen by mode: 0 uses
 * getAt and 1 uses valueAt on an IndexedCollection, and 2 reads the items array of an
 * ArrayCollection. The size is captured at construction and lowered on each remove, so removals
 * made through this iterator keep index and size in step.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IndexedIterator implements Iterator, IteratorMarker {

    public int index;

    public int mode;

    public boolean removable;

    public int size;

    public Object source;

    public IndexedIterator(int size) {
        this.size = size;
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        if (!this.hasNext()) throw new NoSuchElementException();

        int idx = this.index;
        Object ret;
        if (this.mode == 0) {
            ret = ((IndexedCollection) this.source).getAt(idx);
        } else if (this.mode == 1) {
            ret = ((IndexedCollection) this.source).valueAt(idx);
        } else {
            ret = ((ArrayCollection) this.source).items[idx];
        }

        this.index++;
        this.removable = true;
        return ret;
    }

    @Override
    public final void remove() {
        if (!this.removable) {
            throw new IllegalStateException("Call next() before removing an element.");
        } else {
            // Stepping index back first aims removeAt at the element that next just returned, the
            // one at index minus one.
            this.index--;
            if (this.mode == 0) ((IndexedCollection) this.source).removeAt(this.index);
            else if (this.mode == 1) ((IndexedCollection) this.source).removeAt(this.index);
            else ((ArrayCollection) this.source).removeAt(this.index);

            this.size--;
            // Clearing the flag makes a second remove without a new call to next throw.
            this.removable = false;
        }
    }

    public IndexedIterator(ArrayCollection impl) {
        this(impl.size);
        this.mode = 2;
        this.source = impl;
    }

    public IndexedIterator(IndexedCollection impl, int mode) {
        this(impl.size);
        this.mode = mode;
        this.source = impl;
    }
}
