/*
 * Immutable key made of three parts. In equals, first is compared null-safely by value through
 * Intrinsics.areEqual, while second and third are compared by reference identity.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class TripleKey {
    public final hk0 first;
    public final Zg0 second;
    public final n80 third;

    public TripleKey(hk0 first, Zg0 second, n80 third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TripleKey) {
            TripleKey other = (TripleKey) obj;
            other.getClass();
            // Because == is used, two keys whose second or third parts are equal but distinct
            // objects are not equal.
            if (Intrinsics.areEqual(this.first, other.first) && this.second == other.second && this.third == other.third) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        hk0 firstValue = this.first;
        int hashCode = (firstValue != null ? firstValue.hashCode() : 0) * 31;
        Zg0 secondValue = this.second;
        // A null part adds 0, and the result is ((h1*31 + h2) * 887503681 + h3) * 887503681, with
        // int overflow wrapping around.
        int iIntValue = (hashCode + (secondValue != null ? secondValue.hashCode() : 0)) * 887503681;
        n80 thirdValue = this.third;
        return (iIntValue + (thirdValue != null ? thirdValue.hashCode() : 0)) * 887503681;
    }
}
