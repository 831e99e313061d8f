package unnamed;

import java.util.Comparator;

public final class ReverseComparator implements Comparator {
    @Override
    public final int compare(Object exam1, Object exam2) {
        // The arguments are swapped, which reverses compareNullable's ordering of exam dates.
        return OutputSinkBase.compareNullable(((ExamResult) exam2).getExamDate().value, ((ExamResult) exam1).getExamDate().value);
    }
}
