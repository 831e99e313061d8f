package unnamed;

import java.util.Comparator;

public final class ComparatorByKey implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return OutputSinkBase.compareNullable(((TimetableEntry2) obj).getStartTime(), ((TimetableEntry2) obj2).getStartTime());
    }
}
