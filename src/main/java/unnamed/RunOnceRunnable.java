/*
 * Runs the wrapped Runnable unless cancelled is set, setting ran before the call, so ran stays
 * true even if the delegate throws.
 */
package unnamed;

public final class RunOnceRunnable implements Runnable {
    public boolean cancelled;
    public final Runnable delegate;
    public boolean ran;

    public RunOnceRunnable(Runnable runnable) {
        this.delegate = runnable;
    }

    @Override
    public final void run() {
        if (this.cancelled) {
            return;
        }
        this.ran = true;
        this.delegate.run();
    }
}
