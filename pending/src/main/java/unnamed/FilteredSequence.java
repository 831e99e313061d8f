/*
 * Filters another ValueSequence lazily. Each iteration creates a new FilteredIterator over this
 * object, which carries the source, the flag and the predicate.
 */
package unnamed;

import java.util.Iterator;

public final class FilteredSequence implements ValueSequence {
    public final ValueSequence source;

    public final boolean nullable;

    public final OneArgFunction predicate;

    public FilteredSequence(ValueSequence sequence, boolean z, OneArgFunction predicate) {
        // Only the predicate is checked. The source sequence is stored without a check.
        NullChecks.checkNotNullParameter(predicate, "predicate");
        this.source = sequence;
        this.nullable = z;
        this.predicate = predicate;
    }

    @Override
    public final Iterator iterator() {
        return new FilteredIterator(this);
    }
}
