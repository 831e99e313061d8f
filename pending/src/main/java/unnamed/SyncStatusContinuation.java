package unnamed;

/**
 * Continuation state for {@link SyncCoordinator#isFirstSyncComplete}.
 */
public final class SyncStatusContinuation extends ContinuationFrame {

    final SyncCoordinator syncCoordinator;

    Object result;

    int label;

    public SyncStatusContinuation(SyncCoordinator syncCoordinator, ContinuationHandle<? super SyncStatusContinuation> continuation) {
        super(continuation);
        this.syncCoordinator = syncCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before running isFirstSyncComplete again with this frame.
        // result holds the value it resumed with.
        this.label |= Integer.MIN_VALUE;
        return this.syncCoordinator.isFirstSyncComplete(null, this);
    }
}
