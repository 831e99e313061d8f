/*
 * Resumes a suspended fetchResult call on OfflineDataStore. The continuation keeps the resumed
 * value and the state label, then re-enters fetchResult with itself so that call can continue from
 * where it stopped.
 */
package com.dortevio.elimika.data.offline;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import unnamed.ResultWrapper;

public final class OfflineSyncContinuation extends ContinuationImpl {
    int label;
    Object result;
    final OfflineDataStore this$0;

    public OfflineSyncContinuation(OfflineDataStore offlineDataStore, Continuation<Object> continuation) {
        super(continuation);
        this.this$0 = offlineDataStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        Object fetchResult = this.this$0.fetchResult(null, this);
        // A suspension marker passes up unchanged, and any other result is wrapped in a
        // ResultWrapper.
        return fetchResult == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? fetchResult : new ResultWrapper(fetchResult);
    }
}
