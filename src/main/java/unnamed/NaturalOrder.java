/*
 * Comparator over Comparable values with two shared instances. Order 0 compares in natural order,
 * any other order swaps the operands to reverse it, and reversed returns the opposite shared
 * instance.
 */
package unnamed;

import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;

public final class NaturalOrder implements Comparator {
    public static final NaturalOrder DESCENDING = new NaturalOrder(1);
    public static final NaturalOrder ASCENDING = new NaturalOrder(0);

    public final int order;

    public NaturalOrder(int order) {
        this.order = order;
    }

    @Override
    public final int compare(Object a, Object b) {
        // Both operands are cast to Comparable first, so a value that is not Comparable throws
        // ClassCastException, and a null fails checkNotNullParameter before compareTo runs. For
        // example, compare(1, 2) is negative for ASCENDING and positive for DESCENDING.
        switch (this.order) {
            case 0:
                Comparable comparable = (Comparable) a;
                Comparable comparable2 = (Comparable) b;
                Intrinsics.checkNotNullParameter(comparable, "a");
                Intrinsics.checkNotNullParameter(comparable2, "b");
                return comparable.compareTo(comparable2);
            default:
                Comparable comparable3 = (Comparable) a;
                Comparable comparable4 = (Comparable) b;
                Intrinsics.checkNotNullParameter(comparable3, "a");
                Intrinsics.checkNotNullParameter(comparable4, "b");
                return comparable4.compareTo(comparable3);
        }
    }

    /**
     * Returns the opposite shared instance instead of wrapping this one, so ASCENDING.reversed()
     * is DESCENDING itself.
     */
    @Override
    public final Comparator reversed() {
        switch (this.order) {
            case 0:
                return DESCENDING;
            default:
                return ASCENDING;
        }
    }
}
