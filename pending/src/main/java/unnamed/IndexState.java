/*
 * Immutable value that pairs a sequence number with a required offset and builds equality, hashing
 * and text from both.
 */
package unnamed;

public final class IndexState {
	public final long sequenceNumber;
	public final IndexOffset offset;

	public IndexState(long sequenceNumber, IndexOffset offset) {
		this.sequenceNumber = sequenceNumber;
		// A null offset is refused here, so equals and hashCode can call methods on it without
		// checks.
		if (offset == null) {
			throw new NullPointerException("Null offset");
		}
		this.offset = offset;
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (obj instanceof IndexState) {
			IndexState other = (IndexState) obj;
			long l = other.sequenceNumber;
			if (sequenceNumber == l && offset.equals(other.offset)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		long l = sequenceNumber;
		// The long is folded to an int by XORing its high and low halves, then mixed with the
		// offset's hash by multiply and XOR.
		return ((int) (l >>> 32 ^ l) ^ 1000003) * 1000003 ^ offset.hashCode();
	}

	@Override
	public final String toString() {
		return "IndexState{sequenceNumber=" + sequenceNumber + ", offset=" + offset + "}";
	}
}
