/*
 * Saves a suspended call to OnceStartFlow.emitWhenPositive; on resume it stores the result and
 * re-enters that method with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class DelegatedSuspendContinuation extends ContinuationImpl {
    int label;
    Object result;
    final OnceStartFlow this$0;

    public DelegatedSuspendContinuation(OnceStartFlow flow, Continuation<? super DelegatedSuspendContinuation> continuation) {
        super(continuation);
        this.this$0 = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells emitWhenPositive that this is a resumption and not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emitWhenPositive(0, this);
    }
}
