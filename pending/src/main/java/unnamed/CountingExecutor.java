/*
 * Counts tasks handed to the shared background executor so that awaitTasks can block until that
 * many semaphore permits arrive, then reset the count. Both methods share pendingCount.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Semaphore;

public final class CountingExecutor implements Executor {
    public int pendingCount = 0;
    public final Semaphore semaphore = new Semaphore(0);

    public final void awaitTasks() {
        try {
            // Blocks until as many permits as tasks submitted since the last wait have been
            // released. With a count of zero it returns at once.
            this.semaphore.acquire(this.pendingCount);
            this.pendingCount = 0;
        } catch (InterruptedException e) {
            Object[] objArr = {e};
            // The interrupt flag is restored so that callers still see the interruption.
            Thread.currentThread().interrupt();
            FloatRounding.log("Interrupted while waiting for background task", objArr);
            throw null;
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        this.pendingCount++;
        SharedExecutors.background.execute(new ListNotifier(3, this, runnable));
    }
}
