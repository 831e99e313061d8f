/*
 * Implements the FlowCollectionKt field operations using plain writes and synchronized
 * compare-and-set. Each cas method locks the Filter, replaces a field only if it still holds the
 * expected reference, and returns whether it did. The setters write ChatUser fields without any
 * locking.
 */
package unnamed;

public final class ReferenceAtomicHelper extends FlowCollectionKt {
    @Override // unnamed.FlowCollectionKt
    public final void setNext(ChatUser chatUser, ChatUser chatUser2) {
        // Plain field write, with no lock or ordering guarantee of its own.
        chatUser.next = chatUser2;
    }

    @Override // unnamed.FlowCollectionKt
    public final void setThread(ChatUser chatUser, Thread thread) {
        // The thread is stored in the text field of chatUser.
        chatUser.text = thread;
    }

    @Override // unnamed.FlowCollectionKt
    public final boolean casListeners(Filter filter, final ShuffleOrder shuffleOrder, final ShuffleOrder shuffleOrder2) {
        boolean z;
        // The comparison is by reference identity, and the check and write are atomic only against
        // other code that also synchronizes on the same filter.
        synchronized (filter) {
            if (filter.swapEntryPointerToDescriptor == shuffleOrder) {
                filter.swapEntryPointerToDescriptor = shuffleOrder2;
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }

    @Override // unnamed.FlowCollectionKt
    public final boolean casValue(Filter filter, final Object expected, Object obj) {
        boolean z;
        synchronized (filter) {
            z = true;
            // Uses == rather than equals, so an equal but distinct object does not match.
            if (filter.getChildInfoIndex != expected) {
                z = false;
            } else {
                filter.getChildInfoIndex = obj;
            }
        }
        return z;
    }

    @Override // unnamed.FlowCollectionKt
    public final boolean casWaiters(Filter filter, final ChatUser chatUser, final ChatUser chatUser2) {
        boolean z;
        synchronized (filter) {
            if (filter.readOffset == chatUser) {
                filter.readOffset = chatUser2;
                z = true;
            } else {
                z = false;
            }
        }
        return z;
    }
}
