/*
 * Runnable that defers one listener call on a TaskScheduler. Kind 0 calls handleEvent with the
 * stored value, and every other kind calls handleAlternate.
 */
package unnamed;

public final class DelayedCallRunnable implements Runnable {
    public final int kind;
    public final TaskScheduler target;
    public final int value;

    /**
     * The constructor's argument order differs from its field order: the second argument is the
     * value and the third is the kind.
     */
    public DelayedCallRunnable(TaskScheduler taskScheduler, int i, int i2) {
        this.kind = i2;
        this.target = taskScheduler;
        this.value = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        int i2 = this.value;
        TaskScheduler taskScheduler = this.target;
        switch (i) {
            case 0:
                taskScheduler.listener.handleEvent(i2);
                return;
            default:
                taskScheduler.listener.handleAlternate(i2);
                return;
        }
    }
}
