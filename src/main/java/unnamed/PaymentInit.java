/*
 * Result of starting a payment: a required orderId and an optional raw payload, compared, hashed
 * and printed by value.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class PaymentInit {
    public static final int $stable = 8;
    private final String orderId;
    /**
     * raw has no getter; it only takes part in equals, hashCode and toString.
     */
    private final Object raw;

    public PaymentInit(String orderId, Object raw) {
        // Rejects a null orderId with an exception before assignment, so hashCode can call
        // orderId.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(orderId, "orderId");
        this.orderId = orderId;
        this.raw = raw;
    }

    /**
     * Default-argument bridge: when bit value 2 is set in i, raw counts as omitted and becomes
     * null whatever obj holds; with i = 0, obj is kept.
     */
    public PaymentInit(String str, Object obj, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(str, (i & 2) != 0 ? null : obj);
    }

    public final String getOrderId() {
        return this.orderId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentInit)) {
            return false;
        }
        PaymentInit paymentInit = (PaymentInit) other;
        if (!Intrinsics.areEqual(this.orderId, paymentInit.orderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.raw, paymentInit.raw)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // orderId's hash times 31 plus raw's hash, where a null raw adds 0.
        int result = this.orderId.hashCode() * 31;
        Object obj = this.raw;
        return result + (obj == null ? 0 : obj.hashCode());
    }

    @Override
    public final String toString() {
        return "PaymentInit(orderId=" + this.orderId + ", raw=" + this.raw + ")";
    }
}
