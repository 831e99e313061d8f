/*
 * Continuation for a suspended emit call on EmittingCollector. When resumed, invokeSuspend records
 * the resumed value, sets the sign bit of label, and calls outer.emit again with a null value and
 * this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class EmitContinuation2 extends ContinuationImpl {
    int label;
    Object result;
    final EmittingCollector outer;

    public EmitContinuation2(EmittingCollector outer, Continuation<? super EmitContinuation2> completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
