/*
 * Value type for a bound made of a list of ProtoValue positions and an inclusive flag. Equality
 * and hashing use both parts. Both string forms render each value through
 * ValueFormatter.appendCanonical and differ only in the joiner.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class RangeBound {
    public final Object position;
    public final boolean inclusive;

    /**
     * Joins the canonical forms with bare commas; an empty position list gives an empty string.
     */
    public final String toPositionString() {
        StringBuilder sb = new StringBuilder();
        List list = (List) this.position;
        Iterator it = list.iterator();
        boolean first = true;
        while (it.hasNext()) {
            ProtoValue value = (ProtoValue) it.next();
            if (!first) {
                sb.append(",");
            }
            ProtoValue nullValue = ValueFormatter.NULL_VALUE;
            StringBuilder sb2 = new StringBuilder();
            ValueFormatter.appendCanonical(sb2, value);
            sb.append(sb2.toString());
            first = false;
        }
        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || RangeBound.class != obj.getClass()) {
            return false;
        }
        RangeBound rangeBound = (RangeBound) obj;
        // Position lists are compared element by element through List.equals, so order matters.
        return this.inclusive == rangeBound.inclusive && ((List) this.position).equals(rangeBound.position);
    }

    @Override
    public final int hashCode() {
        // Example: a position list hashing to h gives h + 31 when inclusive and h when not.
        return ((List) this.position).hashCode() + ((this.inclusive ? 1 : 0) * 31);
    }

    @Override
    public final String toString() {
        // Debug form joins values with " and "; two values give Bound(inclusive=true, position=v1
        // and v2).
        StringBuilder sb = new StringBuilder("Bound(inclusive=");
        sb.append(this.inclusive);
        sb.append(", position=");
        int i = 0;
        while (true) {
            Object obj = this.position;
            if (i >= ((List) obj).size()) {
                sb.append(")");
                return sb.toString();
            }
            if (i > 0) {
                sb.append(" and ");
            }
            ProtoValue value = (ProtoValue) ((List) obj).get(i);
            ProtoValue nullValue = ValueFormatter.NULL_VALUE;
            StringBuilder sb2 = new StringBuilder();
            ValueFormatter.appendCanonical(sb2, value);
            sb.append(sb2.toString());
            i++;
        }
    }

    /**
     * The list is stored as given, not copied, so changing it afterwards changes equality and
     * hashing.
     */
    public RangeBound(List list, boolean inclusive) {
        this.position = list;
        this.inclusive = inclusive;
    }
}
