/*
 * Resumes OfflineContentSyncWorker.doWork after a suspension, carrying the resumed value and the
 * state label in this object between calls.
 */
package com.dortevio.elimika.workers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class OfflineContentSyncContinuation extends ContinuationImpl {
    int label;
    Object result;
    final OfflineContentSyncWorker this$0;

    public OfflineContentSyncContinuation(OfflineContentSyncWorker offlineContentSyncWorker, Continuation<? super OfflineContentSyncContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = offlineContentSyncWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored before re-entry, because doWork takes only this
        // continuation.
        this.result = obj;
        // Flags the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        // doWork returns either a value or the suspension marker, and either passes unchanged to
        // the caller.
        return this.this$0.doWork(this);
    }
}
