package unnamed;

import java.util.Comparator;

/**
 * Merged comparators, one per kind: 3 puts chat threads newest updatedAt first. Kinds whose
 * comparator is not written here throw.
 */
public final class IndexedComparator implements Comparator {
    public final int kind;

    public IndexedComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 3:
                return Long.compare(((ChatThread) b).updatedAt, ((ChatThread) a).updatedAt);
            default:
                throw new IllegalStateException("IndexedComparator kind " + this.kind + " is not written");
        }
    }
}
