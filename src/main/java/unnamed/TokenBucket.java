/*
 * Token bucket counted in thousandths of a token: capacity and refill rate are scaled by 1000 on
 * construction, and the bucket starts full. tryAcquire takes one whole token in a compare-and-set
 * loop, so concurrent callers never lose an update. Equality and hash use only capacity and refill
 * rate, not the current count.
 */
package unnamed;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

public final class TokenBucket {
    public final int capacity;
    public final int halfCapacity;
    public final int refillRate;
    public final AtomicInteger tokens;

    /**
     * Example: capacity 3.0 gives 3000 units and halfCapacity 1500; refillRate 0.5 gives 500.
     * Fractions below a thousandth are truncated by the int cast.
     */
    public TokenBucket(float capacity, float refillRate) {
        AtomicInteger atomicInteger = new AtomicInteger();
        this.tokens = atomicInteger;
        this.refillRate = (int) (refillRate * 1000.0F);
        int i = (int) (capacity * 1000.0F);
        this.capacity = i;
        this.halfCapacity = i / 2;
        atomicInteger.set(i);
    }

    // Takes one token (1000 units) atomically and reports whether more than half the capacity is left.
    public final boolean tryAcquire() {
        AtomicInteger atomicInteger;
        int current;
        int remaining;
        do {
            atomicInteger = this.tokens;
            current = atomicInteger.get();
            // An empty bucket fails without a write; a remainder under 1000 is clamped to 0 rather
            // than going negative.
            if (current == 0) {
                return false;
            }
            remaining = current - 1000;
        } while (!atomicInteger.compareAndSet(current, Math.max(remaining, 0)));
        // With capacity 3000: the first call leaves 2000 and returns true, the second leaves 1000
        // and returns false, the third leaves 0 and returns false, and the fourth sees 0 and
        // fails.
        return remaining > this.halfCapacity;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TokenBucket)) {
            return false;
        }
        TokenBucket tokenBucket = (TokenBucket) obj;
        return this.capacity == tokenBucket.capacity && this.refillRate == tokenBucket.refillRate;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.capacity), Integer.valueOf(this.refillRate)});
    }
}
