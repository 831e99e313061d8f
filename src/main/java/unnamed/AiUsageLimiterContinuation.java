/*
 * Suspend-state holder for AiUsageLimiter.isUnderDailyLimit: on resume it stores the result, sets
 * label's sign bit to mark re-entry, and calls isUnderDailyLimit again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AiUsageLimiterContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final AiUsageLimiter this$0;

    public AiUsageLimiterContinuation(AiUsageLimiter aiUsageLimiter, Continuation continuation2) {
        super(continuation2);
        this.this$0 = aiUsageLimiter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.isUnderDailyLimit(null, this);
    }
}
