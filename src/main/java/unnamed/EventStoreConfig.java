/*
 * Immutable settings for an event store: storage size cap, load batch size, critical-section entry
 * timeout, event clean-up age and per-row blob size limit. DEFAULT supplies one fixed set, and
 * equals, hashCode and toString all cover the five fields.
 */
package unnamed;

public final class EventStoreConfig {
    /**
     * Arguments follow constructor order. 10485760 is maxStorageSizeInBytes (10 × 1024 × 1024) and
     * 81920 is maxBlobByteSizePerRow (80 × 1024). 200, 10000 and 604800000 go to the batch size,
     * the timeout and the clean-up age.
     */
    public static final EventStoreConfig DEFAULT = new EventStoreConfig(10485760L, 200, 10000, 604800000L, 81920);
    public final long eventCleanUpAge;
    public final int loadBatchSize;
    public final int criticalSectionEnterTimeoutMs;
    public final int maxBlobByteSizePerRow;
    public final long maxStorageSizeInBytes;

    public EventStoreConfig(long maxStorageSizeInBytes, int loadBatchSize, int criticalSectionEnterTimeoutMs, long eventCleanUpAge, int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof EventStoreConfig) {
            EventStoreConfig eventStoreConfig = (EventStoreConfig) o;
            // All five fields must match; the nested checks split that one condition across steps.
            if (this.maxStorageSizeInBytes == eventStoreConfig.maxStorageSizeInBytes && this.loadBatchSize == eventStoreConfig.loadBatchSize && this.criticalSectionEnterTimeoutMs == eventStoreConfig.criticalSectionEnterTimeoutMs) {
                long cleanUpAge = this.eventCleanUpAge;
                long otherCleanUpAge = eventStoreConfig.eventCleanUpAge;
                if (cleanUpAge == otherCleanUpAge) {
                    if (this.maxBlobByteSizePerRow == eventStoreConfig.maxBlobByteSizePerRow) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        long storageSize = this.maxStorageSizeInBytes;
        // Each long is folded to an int by XORing its high and low halves, and each field in turn
        // is XORed in and multiplied by 1000003. DEFAULT's storage size has zero upper bits, so
        // its fold is just 10485760.
        int i = (((((((((int) (storageSize ^ (storageSize >>> 32))) ^ 1000003) * 1000003) ^ this.loadBatchSize) * 1000003) ^ this.criticalSectionEnterTimeoutMs) * 1000003));
        long cleanUpAge = this.eventCleanUpAge;
        return ((i ^ ((int) (cleanUpAge ^ (cleanUpAge >>> 32)))) * 1000003) ^ this.maxBlobByteSizePerRow;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("EventStoreConfig{maxStorageSizeInBytes=");
        sb.append(this.maxStorageSizeInBytes);
        sb.append(", loadBatchSize=");
        sb.append(this.loadBatchSize);
        sb.append(", criticalSectionEnterTimeoutMs=");
        sb.append(this.criticalSectionEnterTimeoutMs);
        sb.append(", eventCleanUpAge=");
        sb.append(this.eventCleanUpAge);
        sb.append(", maxBlobByteSizePerRow=");
        return ComposeGroupHelper.appendTag(sb, this.maxBlobByteSizePerRow, "}");
    }
}
