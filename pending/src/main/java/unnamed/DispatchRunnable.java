/*
 * Runnable that forwards a stored target and payload to one of two static submit methods, chosen
 * by an integer kind fixed at construction.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final DispatchTarget target;
    public final DispatchPayload payload;

    public DispatchRunnable(DispatchTarget target, DispatchPayload payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Kind 0 goes to EventDispatchAction; every other value falls through to
        // QueuedDispatchAction.
        switch (this.kind) {
            case 0:
                EventDispatchAction.submitEvent(this.target, this.payload);
                return;
            default:
                QueuedDispatchAction.submitEvent(this.target, this.payload);
                return;
        }
    }
}
