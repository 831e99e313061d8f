/*
 * Integer-valued shared flow whose current value is the newest element of its ring buffer, read
 * and updated under the instance lock.
 */
package unnamed;

public final class MutableValueFlow extends BufferedSharedFlow implements StateValueFlow {
    @Override
    public final Object getValue() {
        Integer integer;
        synchronized (this) {
            // The index reduces to getSize() + queueSize - 1, masked with length - 1 so it wraps
            // inside the array; for example, size 3, queueSize 0 and length 8 give slot 2.
            Object[] objArr = this.buffer;
            RuntimeChecks.checkNotNull(objArr);
            // Last replayed element of the ring buffer
            integer = ((Number) objArr[(((int) (this.replayIndex + ((int) ((getSize() + this.queueSize) - this.replayIndex)))) - 1) & (objArr.length - 1)]).intValue();
        }
        return integer;
    }

    /**
     * The read and the setValue call happen within one hold of the lock.
     */
    public final void addToValue(final int i) {
        synchronized (this) {
            Object[] objArr = this.buffer;
            RuntimeChecks.checkNotNull(objArr);
            setValue(Integer.valueOf(((Number) objArr[(((int) (this.replayIndex + ((int) ((getSize() + this.queueSize) - this.replayIndex)))) - 1) & (objArr.length - 1)]).intValue() + i));
        }
    }

    public MutableValueFlow(int i, int i2, OverflowPolicy overflowPolicy) {
        super(i, i2, overflowPolicy);
    }
}
