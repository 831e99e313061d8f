/*
 * Resumption object for PreferenceFlowCollector.emit: ContinuationImpl calls invokeSuspend on
 * resume, which stores the value in result, sets label's top bit and calls emit again with this
 * object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation4 extends ContinuationImpl {
    final PreferenceFlowCollector parent;
    Object spill0;
    int label;
    Object result;

    public EmitContinuation4(PreferenceFlowCollector parent, Continuation continuation) {
        super(continuation);
        this.parent = parent;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return parent.emit(null, this);
    }
}
