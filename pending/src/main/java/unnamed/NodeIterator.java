/*
 * Walks a doubly linked chain of LinkedEntry nodes from a start node, kept in last, to an end
 * node, kept in first, following prev when direction is 0 and next otherwise. As a removal hook it
 * moves both ends when an entry is unlinked, so iteration skips the removed node.
 */
package unnamed;

import java.util.Iterator;

public final class NodeIterator extends EntryRemovalHook implements Iterator {
    public final int direction;
    public LinkedEntry first;
    public LinkedEntry last;

    public NodeIterator(LinkedEntry last, LinkedEntry first, int direction) {
        this.direction = direction;
        this.first = first;
        this.last = last;
    }

    @Override
    public final boolean hasNext() {
        return this.last != null;
    }

    @Override
    public final Object next() {
        LinkedEntry current = this.last;
        LinkedEntry end = this.first;
        // The end node is still returned but has no successor, and a null end stops iteration
        // after a single element.
        this.last = (current == end || end == null) ? null : nextFrom(current);
        return current;
    }

    public final LinkedEntry nextFrom(LinkedEntry entry) {
        switch (this.direction) {
            case 0:
                return entry.prev;
            default:
                return entry.next;
        }
    }

    @Override
    public final void remove(LinkedEntry entry) {
        // Removing the only remaining node ends iteration at once; the later checks then see a
        // null first and do nothing more.
        if (this.first == entry && entry == this.last) {
            this.last = null;
            this.first = null;
        }
        if (this.first == entry) {
            LinkedEntry replacement;
            // The end moves one step back toward the start, against the direction of travel: next
            // when travel follows prev, prev otherwise.
            switch (this.direction) {
                case 0:
                    replacement = entry.next;
                    break;
                default:
                    replacement = entry.prev;
                    break;
            }
            this.first = replacement;
        }
        if (this.last == entry) {
            LinkedEntry current = this.last;
            LinkedEntry end = this.first;
            // If the pending node was removed, the iterator advances past it, using the already
            // updated end.
            this.last = (current == end || end == null) ? null : nextFrom(current);
        }
    }
}
