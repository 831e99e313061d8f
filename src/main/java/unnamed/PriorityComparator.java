package unnamed;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

/**
 * Orders by start time only; elements must be TimetableEntry2 or the casts throw.
 */
public final class PriorityComparator implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(
                ((TimetableEntry2) first).getStartTime(),
                ((TimetableEntry2) second).getStartTime());
    }
}
