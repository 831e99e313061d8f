/*
 * Immutable event value carrying a required payload and priority plus optional productData, with
 * equals, hashCode and toString built over those three fields.
 */
package unnamed;

public final class EventRecord extends eA {
    public final Object payload;
    public final g90 priority;
    public final y6 productData;

    /**
     * Payload and priority fail fast with NullPointerException; productData may be null.
     */
    public EventRecord(Object obj, g90 priority, y6 productData) {
        if (obj == null) {
            throw new NullPointerException("Null payload");
        }
        this.payload = obj;
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.priority = priority;
        this.productData = productData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof eA) {
            eA event = (eA) obj;
            ((EventRecord) event).getClass();
            // Any eA argument is read as an EventRecord; productData matches when both are null or
            // when they are equal.
            if (this.payload.equals(((EventRecord) event).payload) && this.priority.equals(((EventRecord) event).priority)) {
                y6 productData = ((EventRecord) event).productData;
                y6 ownProductData = this.productData;
                if (ownProductData == null) {
                    if (productData == null) {
                        return true;
                    }
                } else if (ownProductData.equals(productData)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field hash is XORed into a running value that is multiplied by 1000003 between
        // steps; a null productData contributes 0.
        int hashCode = ((((1000003 * 1000003) ^ this.payload.hashCode()) * 1000003) ^ this.priority.hashCode()) * 1000003;
        y6 productData = this.productData;
        return (productData == null ? 0 : productData.hashCode()) ^ hashCode;
    }

    @Override
    public final String toString() {
        // The code entry is always printed as null.
        return "Event{code=null, payload=" + this.payload + ", priority=" + this.priority + ", productData=" + this.productData + "}";
    }
}
