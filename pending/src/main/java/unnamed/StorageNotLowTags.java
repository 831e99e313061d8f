package unnamed;

public abstract class StorageNotLowTags {
    public static final int MARKER;

    static {
        MARKER = 0;
        wO.p(RetryPolicy.tagWithPrefix("StorageNotLowTracker"), "tagWithPrefix(\"StorageNotLowTracker\")");
    }
}
