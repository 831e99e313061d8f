package unnamed;

import java.util.Comparator;

/**
 * Orders by start time only; elements must be TimetableEntry2 or the casts throw.
 */
public final class PriorityComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return Gx0.o(
                ((TimetableEntry2) first).getStartTime(),
                ((TimetableEntry2) second).getStartTime());
    }
}
