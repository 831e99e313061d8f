/*
 * Presents the slice of a backing immutable list that starts at offset and holds length elements.
 * It works as a view without copying. Each index is checked against length and then shifted by
 * offset. Start and end positions are reported in the backing array's terms.
 */
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public final class ImmutableSubList extends ImmutableListBase {
    public final ImmutableListBase backing;
    public final transient int length;
    public final transient int offset;

    @Override
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    public ImmutableSubList(ImmutableListBase parent, int offset, int length) {
        this.backing = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final Object get(int index) {
        // With offset 2 and length 3, get(1) reads backing index 3, and get(3) is rejected by the
        // index check.
        Checks.checkIndex(index, this.length);
        return this.backing.get(index + this.offset);
    }

    @Override
    public final boolean isPartialView() {
        // Always true, because a view covers only part of the backing storage.
        return true;
    }

    @Override
    public final Object[] backingArray() {
        return this.backing.backingArray();
    }

    @Override
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public final int endIndex() {
        // The end is exclusive: a backing list starting at 0, with offset 2 and length 3, gives 5.
        return this.backing.startIndex() + this.offset + this.length;
    }

    @Override
    public final int startIndex() {
        return this.backing.startIndex() + this.offset;
    }

    @Override
    public final ImmutableListBase subList(int fromIndex, int toIndex) {
        Checks.checkFromToIndex(fromIndex, toIndex, this.length);
        // Delegates straight to the backing list, so views never stack. With offset 2, subList(1,
        // 3) becomes backing.subList(3, 5).
        return this.backing.subList(fromIndex + this.offset, toIndex + this.offset);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
