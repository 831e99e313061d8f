/*
 * Holds the suspend state of isFirstSyncComplete and resumes that method by calling it again with
 * this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for {@link SyncPreferences#isFirstSyncComplete}.
 */
public final class SyncStatusContinuation extends ContinuationImpl {

    final SyncPreferences syncCoordinator;

    Object result;

    int label;

    public SyncStatusContinuation(SyncPreferences syncCoordinator, Continuation continuation) {
        super(continuation);
        this.syncCoordinator = syncCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and leaves the lower bits unchanged.
        this.label |= Integer.MIN_VALUE;
        // Passes this continuation back in so the method can pick up the saved label and result.
        return this.syncCoordinator.isFirstSyncComplete(null, this);
    }
}
