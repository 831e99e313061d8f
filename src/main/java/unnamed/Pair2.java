/*
 * An immutable pair with null-safe equality, a hash built with XOR and a text form of Pair{first
 * second}.
 */
package unnamed;

import java.util.Objects;

public final class Pair2 {
    public final Object first;
    public final Object second;

    public Pair2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        Pair2 o = (obj instanceof Pair2) ? (Pair2) obj : null;
        return o != null && Objects.equals(o.first, this.first) && Objects.equals(o.second, this.second);
    }

    @Override
    public final int hashCode() {
        // A null member counts as 0. Swapped pairs such as (a, b) and (b, a) share a hash but are
        // not equal.
        return (this.first == null ? 0 : this.first.hashCode()) ^ (this.second != null ? this.second.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
