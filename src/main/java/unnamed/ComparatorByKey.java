/*
 * Orders TimetableEntry2 items by start time; compareValues places a null start time before any
 * non-null one.
 */
package unnamed;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

public final class ComparatorByKey implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((TimetableEntry2) obj).getStartTime(), ((TimetableEntry2) obj2).getStartTime());
    }
}
