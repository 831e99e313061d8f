/*
 * Submits an InputMethodBase that wraps this future to the executor and forwards cancellation,
 * delay and ordering to the ScheduledFuture it gets back.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelegatingScheduledFuture extends AbstractFutureBase implements ScheduledFuture {

    public final ScheduledFuture future;

    public DelegatingScheduledFuture(TaskSubmitter executor) {
        this.future = executor.submit(new InputMethodBase(this, 6));
    }

    @Override
    public final void onCancel() {
        // Interrupts the running task only when the stored value is a CancellationMarker with its
        // interrupt flag set.
        this.future.cancel(this.value instanceof CancellationMarker && ((CancellationMarker) this.value).interrupt);
    }

    @Override
    public final int compareTo(Object o) {
        return this.future.compareTo((Delayed) o);
    }

    @Override
    public final long getDelay(TimeUnit timeUnit) {
        return this.future.getDelay(timeUnit);
    }
}
