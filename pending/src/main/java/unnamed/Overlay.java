/*
 * Pairs a pending mutation with the largest batch id as a value object. equals and hashCode both
 * use the id and the mutation, so equal overlays always hash alike.
 */
package unnamed;

public final class Overlay {
    public final int largestBatchId;
    public final PendingMutation mutation;

    public Overlay(int largestBatchId, PendingMutation mutation) {
        this.largestBatchId = largestBatchId;
        this.mutation = mutation;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof Overlay)) {
            return false;
        }
        Overlay overlay = (Overlay) other;
        if (this.largestBatchId == overlay.largestBatchId && this.mutation.equals(overlay.mutation)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: an id of 1 gives 1 ^ 1000003 = 1000002. That is multiplied by 1000003, with int
        // overflow wrapping, and then XORed with the mutation's hash.
        return ((this.largestBatchId ^ 1000003) * 1000003) ^ this.mutation.hashCode();
    }

    @Override
    public String toString() {
        return "Overlay{largestBatchId=" + this.largestBatchId + ", mutation=" + this.mutation + "}";
    }
}
