/*
 * Keeps the resume state of IntegerFlowMapper.emit: one slot, a label and the result.
 * invokeSuspend records the result and calls emit again with a null value and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IntegerFlowEmitContinuation extends ContinuationImpl {
    Object L$0;
    int label;
    Object result;
    final IntegerFlowMapper this$0;

    public IntegerFlowEmitContinuation(IntegerFlowMapper integerFlowMapper, Continuation continuation) {
        super(continuation);
        this.this$0 = integerFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set. The lower label bits are left as they are.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
