/*
 * Sorts exam results newest first by swapping the arguments to compareValues, which also puts null
 * dates last.
 */
package unnamed;

import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

public final class ReverseComparator implements Comparator {
    @Override
    public final int compare(Object exam1, Object exam2) {
        return ComparisonsKt.compareValues(((ExamResult) exam2).getExamDate(), ((ExamResult) exam1).getExamDate());
    }
}
