/*
 * Runs Runnables one at a time in queue order on whichever thread wins ownership of
 * drainingThread, while other threads only enqueue and return. A throwable from a task goes to the
 * uncaught-exception handler and draining continues with the next task. execute is enqueue
 * followed by drain; schedule routes a delayed runnable through an external scheduler back into
 * this context; checkIsCurrent asserts the caller is the draining thread.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public final class SynchronizationContext implements Executor {
    public final ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue();
    /**
     * Thread currently draining, or null when idle; the compare-and-set on it is the only mutual
     * exclusion.
     */
    public final AtomicReference drainingThread = new AtomicReference();
    public final Thread.UncaughtExceptionHandler uncaughtHandler;

    public SynchronizationContext(Thread.UncaughtExceptionHandler uncaughtExceptionHandler) {
        this.uncaughtHandler = uncaughtExceptionHandler;
    }

    // Only one thread drains at a time; after releasing, re-check for tasks queued meanwhile.
    public final void drain() {
        while (true) {
            Thread currentThread = Thread.currentThread();
            // Winning null to current makes this thread the only runner; a task that calls execute
            // on this context from inside run fails this swap, sees the field set and returns, so
            // the new task runs after the current one instead of nested.
            if (this.drainingThread.compareAndSet(null, currentThread)) {
                try {
                    Runnable runnable;
                    while ((runnable = (Runnable) this.queue.poll()) != null) {
                        try {
                            runnable.run();
                        } catch (Throwable th) {
                            // The failure is reported and the loop goes on with the next queued
                            // task.
                            this.uncaughtHandler.uncaughtException(Thread.currentThread(), th);
                        }
                    }
                } catch (Throwable th2) {
                    // If the handler itself throws, ownership is released before rethrowing so
                    // later calls can still drain.
                    this.drainingThread.set(null);
                    throw th2;
                }
                this.drainingThread.set(null);
                if (this.queue.isEmpty()) {
                    return;
                }
            } else if (this.drainingThread.get() != null) {
                return;
            }
        }
    }

    public final void enqueue(Runnable runnable) {
        Checks.checkNotNull(runnable, "runnable is null");
        this.queue.add(runnable);
    }

    @Override
    public final void execute(Runnable runnable) {
        enqueue(runnable);
        drain();
    }

    /**
     * Wraps the runnable in a RunOnceRunnable and schedules a DispatchRunnable on the given
     * executor after the delay; the returned handle pairs that wrapper with the future.
     */
    public final ScheduledHandle schedule(Runnable runnable, long delay, TimeUnit timeUnit, ScheduledExecutorService scheduledExecutorService) {
        RunOnceRunnable runOnceRunnable = new RunOnceRunnable(runnable);
        ScheduledFuture future = scheduledExecutorService.schedule(new DispatchRunnable(this, runOnceRunnable, runnable, 8), delay, timeUnit);
        return new ScheduledHandle(runOnceRunnable, future);
    }

    public final void checkIsCurrent() {
        // Passes only on the thread that currently owns drainingThread, meaning inside a task this
        // context is running.
        Checks.checkState("Not called from the SynchronizationContext", Thread.currentThread() == this.drainingThread.get());
    }
}
