/*
 * Queued task that wraps a Runnable together with a submission time and task context; run
 * delegates to the runnable, and toString gives a debug form with its class, hex address,
 * submission time and context.
 */
package unnamed;

public final class ScheduledTask extends QueuedTask {
    public final Runnable runnable;

    public ScheduledTask(Runnable runnable, long submissionTime, ReservedIdGenerator reservedIdGenerator) {
        super(submissionTime, reservedIdGenerator);
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        try {
            this.runnable.run();
        } finally {
            // Runs in finally, so even after the runnable throws, a null taskContext raises
            // NullPointerException here.
            this.taskContext.getClass();
        }
    }

    @Override
    public final String toString() {
        Runnable runnable = this.runnable;
        return "Task[" + runnable.getClass().getSimpleName() + "@" + DebugStrings.hexAddress(runnable) + ", " + this.submissionTime + ", " + this.taskContext + "]";
    }
}
