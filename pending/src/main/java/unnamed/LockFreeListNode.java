/*
 * Node of a lock-free doubly linked list whose links change only through the two atomic field
 * updaters. A forward link may hold CursorUtil.REMOVED, which getNext reads as null, and a back
 * link may be cleared to null. helpRemove walks past removed nodes in both directions and joins
 * the survivors with compare-and-set, starting over while either end it joined is itself removed.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public abstract class LockFreeListNode {
    public static final AtomicReferenceFieldUpdater NEXT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeListNode.class, Object.class, "_next$volatile");
    public static final AtomicReferenceFieldUpdater PREV_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LockFreeListNode.class, Object.class, "_prev$volatile");
    private volatile Object _next$volatile;
    private volatile Object _prev$volatile;

    /**
     * A new node starts with its back link on the given segment and no successor.
     */
    public LockFreeListNode(ListSegment head) {
        this._prev$volatile = head;
    }

    public final void clearPrev() {
        PREV_UPDATER.set(this, null);
    }

    public final LockFreeListNode getNext() {
        Object obj = NEXT_UPDATER.get(this);
        if (obj == CursorUtil.REMOVED) {
            return null;
        }
        return (LockFreeListNode) obj;
    }

    public abstract boolean isRemoved();

    // Links the nearest live predecessor to the nearest live successor.
    public final void helpRemove() {
        if (getNext() == null) {
            return;
        }
        retry:
        while (true) {
            AtomicReferenceFieldUpdater prevUpdater = PREV_UPDATER;
            LockFreeListNode prev;
            // Steps back over removed predecessors; prev becomes null if the back chain ends.
            for (prev = (LockFreeListNode) prevUpdater.get(this); prev != null && prev.isRemoved(); prev = (LockFreeListNode) prevUpdater.get(prev)) {
            }
            LockFreeListNode next = getNext();
            Intrinsics.checkNotNull(next);
            LockFreeListNode nextOfNext;
            // Steps forward over removed successors but stops on the last one, so next stays
            // non-null.
            for (; next.isRemoved(); next = nextOfNext) {
                nextOfNext = next.getNext();
                if (nextOfNext == null) {
                    break;
                }
            }
            while (true) {
                Object expected = prevUpdater.get(next);
                // A successor whose back link is already null keeps it null instead of receiving
                // prev.
                LockFreeListNode update = (LockFreeListNode) expected == null ? null : prev;
                do {
                    if (prevUpdater.compareAndSet(next, expected, update)) {
                        if (prev != null) {
                            NEXT_UPDATER.set(prev, next);
                        }
                        if ((next.isRemoved() && next.getNext() != null) || (prev != null && prev.isRemoved())) {
                            continue retry;
                        }
                        return;
                    }
                } while (prevUpdater.get(next) == expected);
            }
        }
    }
}
