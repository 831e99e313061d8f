/*
 * Dispose removes the held TimeoutTask from the owner's handler, so a posted run of it that is
 * still queued does not happen.
 */
package unnamed;

public final class HandlerRunnableDisposable implements DisposableResource {
    public final HandlerHolder owner;
    public final TimeoutTask runnable;

    public HandlerRunnableDisposable(HandlerHolder owner, TimeoutTask runnable) {
        this.owner = owner;
        this.runnable = runnable;
    }

    @Override
    public final void dispose() {
        this.owner.handler.removeCallbacks(this.runnable);
    }
}
