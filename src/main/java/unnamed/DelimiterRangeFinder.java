package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlin.Pair;
/**
 * Finds the next delimiter at or after a start index and returns its position with a length of one,
 * or null when none is left.
 */
public final class DelimiterRangeFinder extends Lambda implements Function2 {

    final char[] delimiters;
    final boolean ignoreCase;

    @Override
    public Object invoke(Object o, Object o1) {
        return invoke((CharSequence) o, ((Number) o1).intValue());
    }

    public final Pair invoke(CharSequence charSequence, final int startIndex) {
        Intrinsics.checkNotNullParameter(charSequence, "$this$$receiver");
        int indexOfAny = StringsKt.indexOfAny(charSequence, delimiters, startIndex, ignoreCase);
        // A negative index means no delimiter occurs at or after startIndex.
        if (indexOfAny < 0) {
            return null;
        }
        // The length is always 1 because delimiters are single chars. For example, "a,b" searched
        // from 0 gives (1, 1).
        return new Pair(Integer.valueOf(indexOfAny), 1);
    }

    public DelimiterRangeFinder(char[] cArr, boolean z) {
        super(2);
        this.delimiters = cArr;
        this.ignoreCase = z;
    }
}
