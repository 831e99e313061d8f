/*
 * Base for a loop that runs queued tasks and counts its users. enqueue appends tasks and
 * runNextTask runs them one per call. adjustCount raises the count and decrementCount lowers it,
 * calling shutdown once the count is zero or below after a lower-half increment has armed
 * shutdownPending.
 */
package unnamed;

public abstract class DispatchLoop extends op {
    public static final int DEFAULT_FLAG = 0;
    public long count;
    public boolean shutdownPending;
    public TaskDeque queue;

    public abstract Thread getThread();

    // z counts in the upper 32 bits, otherwise in the lower ones
    public final void adjustCount(boolean z) {
        this.count += z ? 4294967296L : 1L;
        if (z) {
            return;
        }
        // Only a lower-half increment arms shutdown, so holders counted only in the upper half
        // never trigger it on their own.
        this.shutdownPending = true;
    }

    public abstract long getNextTime();

    public final boolean runNextTask() {
        TaskDeque taskDeque = this.queue;
        if (taskDeque != null) {
            // An absent or empty queue gives false, so a caller can tell there was nothing to run.
            DispatchedTaskBase task = (DispatchedTaskBase) (taskDeque.isEmpty() ? null : taskDeque.removeFirst());
            if (task != null) {
                task.run();
                return true;
            }
            return false;
        }
        return false;
    }

    public void scheduleResumeAfterDelay(final long j, DelayedEntry delayedEntry) {
        // The delayed entry goes to the shared FallbackExecutor and does not pass through this
        // loop's queue.
        FallbackExecutor.shared.scheduleTask(j, delayedEntry);
    }

    @Override // unnamed.op
    public final op limitedParallelism(int i) {
        TasksAwaitKt.validateParallelism(i);
        // After the argument is validated, this loop itself is returned with no parallelism limit
        // applied.
        return this;
    }

    public final void decrementCount(boolean z) {
        // Example: adjustCount(true) then adjustCount(false) gives 4294967297 and arms shutdown;
        // decrementCount(false) leaves 4294967296, still above zero, so shutdown waits for the
        // upper holder as well.
        long j = this.count - (z ? 4294967296L : 1L);
        this.count = j;
        if (j <= 0 && this.shutdownPending) {
            shutdown();
        }
    }

    public abstract void shutdown();

    public final void enqueue(final DispatchedTaskBase dispatchedTaskBase) {
        TaskDeque taskDeque = this.queue;
        if (taskDeque == null) {
            // The queue is created lazily on the first enqueue.
            taskDeque = new TaskDeque();
            this.queue = taskDeque;
        }
        taskDeque.addLast(dispatchedTaskBase);
    }
}
