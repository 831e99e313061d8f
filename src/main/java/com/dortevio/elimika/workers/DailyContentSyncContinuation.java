/*
 * Resumes DailyContentSyncWorker.doWork after a suspension, keeping the resumed value and the
 * state label in this object between calls.
 */
package com.dortevio.elimika.workers;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class DailyContentSyncContinuation extends ContinuationImpl {
    int label;
    Object result;
    final DailyContentSyncWorker this$0;

    public DailyContentSyncContinuation(DailyContentSyncWorker dailyContentSyncWorker, Continuation<? super DailyContentSyncContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = dailyContentSyncWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value is stored before re-entry, because doWork receives only this
        // continuation.
        this.result = obj;
        // Flags the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        // Whatever doWork returns, a value or the suspension marker, goes straight back to the
        // caller.
        return this.this$0.doWork(this);
    }
}
