package unnamed;

public abstract class NodeFilter {
    public abstract boolean accepts(SlotPool slotPool);

    /**
     * Subclasses supply both the accept test and the children for a SlotPool.
     */
    public abstract Continuation2[] childrenOf(SlotPool slotPool);
}
