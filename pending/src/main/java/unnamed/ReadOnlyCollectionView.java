/*
 * Presents one of two backing objects as a read-only java.util.Set. The kind field picks the
 * backing type once, and every reading method switches on it: 0 means ElementSet and any other
 * value means Source. contains, isEmpty, size and containsAll go straight to the backing object.
 * iterator wraps a new per-kind block through ErrorLogger.buildIterator, and both toArray forms
 * hand this view to AppContextHolder helpers. All six mutating methods throw
 * UnsupportedOperationException, so the view never changes its source.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public class ReadOnlyCollectionView implements Set, MutableIterableOps {
    
    /**
     * The backing object is cast to ElementSet or Source on every call, according to kind. A
     * mismatch therefore fails with ClassCastException on the first read, not at construction.
     */
    public final Object source;
    /**
     * 0 selects ElementSet. Every other value, negative numbers included, selects Source.
     */
    public final int kind;

    /**
     * The pair is stored without any check. The caller must pass an object whose type matches
     * kind.
     */
    public ReadOnlyCollectionView(Object obj, int kind) {
        this.kind = kind;
        this.source = obj;
    }

    /**
     * Membership is delegated directly to the backing object. The view adds no filtering of its
     * own.
     */
    @Override
    public final boolean contains(Object p0) {
        switch (this.kind) {
            case 0:
                return ((ElementSet) this.source).contains(p0);
            default:
                return ((Source) this.source).contains(p0);
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return ((ElementSet) this.source).isEmpty();
            default:
                return ((Source) this.source).isEmpty();
        }
    }

    /**
     * Each call builds a new block object bound to the source, with null as its second constructor
     * argument, and turns it into an iterator through ErrorLogger.buildIterator.
     */
    @Override
    public Iterator iterator() {
        switch (this.kind) {
            case 0:
                return ErrorLogger.buildIterator(new ElementSetIteratorBlock((ElementSet) this.source, null));
            default:
                return ErrorLogger.buildIterator(new SetElementFlowCollector((Source) this.source, null));
        }
    }

    /**
     * kind makes no difference here. Both branches pass this view itself, not the source, to
     * AppContextHolder.collectionToArray.
     */
    @Override
    public final Object[] toArray() {
        switch (this.kind) {
            case 0:
            default:
                return AppContextHolder.collectionToArray(this);
            case 1:
                return AppContextHolder.collectionToArray(this);
        }
    }

    /**
     * The array argument goes through NullChecks.checkParameter, labelled "array", before the copy
     * helper receives it.
     */
    @Override
    public final Object[] toArray(Object[] objArr) {
        switch (this.kind) {
            case 0:
            default:
                NullChecks.checkParameter(objArr, "array");
                return AppContextHolder.collectionToTypedArray(this, objArr);
            case 1:
                NullChecks.checkParameter(objArr, "array");
                return AppContextHolder.collectionToTypedArray(this, objArr);
        }
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // For kind 0, an empty argument returns true without iterating. Otherwise the loop stops
        // at the first element the ElementSet lacks. Example: with source {a, b}, the argument [a,
        // c] finds a, then misses c, so the result is false. The argument [] gives true.
        switch (this.kind) {
            case 0:
                NullChecks.checkParameter(collection, "elements");
                boolean isEmpty = collection.isEmpty();
                boolean z = true;
                if (!isEmpty) {
                    Iterator it2 = collection.iterator();
                    while (true) {
                        if (it2.hasNext()) {
                            if (!((ElementSet) this.source).contains(it2.next())) {
                                z = false;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                return z;
            // The Source branch has no explicit empty check but gives the same answers. An empty
            // collection ends the loop at once and returns true. The first missing element breaks
            // out of the loop to return false.
            default:
                NullChecks.checkParameter(collection, "elements");
                Iterator it = collection.iterator();
                while (true) {
                    if (it.hasNext()) {
                        if (!((Source) this.source).contains(it.next())) {
                            break;
                        }
                    } else {
                        return true;
                    }
                }
                return false;
        }
    }

    /**
     * add, addAll, clear, remove, removeAll and retainAll all throw the same
     * UnsupportedOperationException, whatever kind holds. They throw before looking at their
     * argument.
     */
    @Override
    public boolean add(Object obj) {
        switch (this.kind) {
            case 0:
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                 throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public boolean addAll(Collection collection) {
         switch (this.kind) {
            case 0:
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public void clear() {
         switch (this.kind) {
            case 0:
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public boolean remove(Object obj) {
         switch (this.kind) {
            case 0:
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public boolean removeAll(Collection collection) {
         switch (this.kind) {
            case 0:
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
             case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override
    public boolean retainAll(Collection collection) {
         switch (this.kind) {
            case 0:
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
             case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    /**
     * The size is read from a field on the backing object instead of being counted by iteration.
     * It is only as current as that field.
     */
    @Override
    public final int size() {
         switch (this.kind) {
            case 0:
                return ((ElementSet) this.source).size;
            default:
                return ((Source) this.source).size;
        }
    }

}
