package unnamed;

/**
 * Immutable group of a label, a skeleton and a handler. None of the fields is checked for null.
 */
public final class TripleHolder {
    public final String label;
    public final Skeleton skeleton;
    public final SkeletonHandler handler;

    public TripleHolder(String label, Skeleton skeleton, SkeletonHandler handler) {
        this.label = label;
        this.skeleton = skeleton;
        this.handler = handler;
    }
}
