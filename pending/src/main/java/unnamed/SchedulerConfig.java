/*
 * Pairs a clock with a per-priority table of backoff specs and derives retry delays from them;
 * equality, hashing and the string form use both fields.
 */
package unnamed;

import java.util.HashMap;

public final class SchedulerConfig {
    public final Clock clock;
    public final HashMap values;

    public SchedulerConfig(Clock clock, HashMap values) {
        this.clock = clock;
        this.values = values;
    }

    // Backoff of initialDelay * 3^(attempt-1), scaled up for small delays, never before taskTime and capped at maxDelay.
    public final long computeDelay(Priority priority, long taskTime, int attempt) {
        long untilTask = taskTime - this.clock.now();
        BackoffSpec spec = (BackoffSpec) values.get(priority);
        long initialDelay = spec.initialDelay;
        int exponent = attempt - 1;
        long base = initialDelay > 1L ? initialDelay : 2L;
        // With initialDelay 1000 and attempt 3, exponent is 2 and scale is ln 10000 / ln 2000,
        // about 1.21, so the raw delay is about 9 * 1000 * 1.21 = 10905 before clamping. On
        // attempt 1 the denominator is the log of zero, the ratio is not positive, and scale falls
        // back to 1.
        double scale = Math.max(1.0, Math.log(10000.0) / Math.log(base * exponent));
        return Math.min(Math.max((long) (Math.pow(3.0, exponent) * initialDelay * scale), untilTask), spec.maxDelay);
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (o instanceof SchedulerConfig) {
                SchedulerConfig other = (SchedulerConfig) o;
                Clock otherClock = other.clock;
                if (this.clock.equals(otherClock) && values.equals(other.values)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (clock.hashCode() ^ 0xf4243) * 1000003 ^ values.hashCode();
    }

    @Override
    public final String toString() {
        return "SchedulerConfig{clock=" + clock + ", values=" + values + "}";
    }
}
