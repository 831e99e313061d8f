/*
 * Immutable pair of start and end ints; the constructor ignores its marker argument.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Span {
    public final int end;
    public final int start;

    public Span(int start, int end, DefaultConstructorMarker marker) {
        this.start = start;
        this.end = end;
    }
}
