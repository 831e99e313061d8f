/*
 * Pairs a TimeoutTask with the delay held by DelayedTask, running the task when invoked and
 * appending it to the parent's string form.
 */
package unnamed;

public final class TimedRunnable extends DelayedTask {
    public final TimeoutTask runnable;

    public TimedRunnable(long timeMs, TimeoutTask runnable) {
        super(timeMs);
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        runnable.run();
    }

    @Override
    public final String toString() {
        return super.toString() + this.runnable;
    }
}
