/*
 * Resumption object for ChangeFilter.emit: it records the resumed result and re-enters emit with
 * itself so emit can continue where it suspended.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class DvEmitContinuation extends ContinuationImpl {
    /* synthetic */ Object result;
    final ChangeFilter outer;
    int label;

    public DvEmitContinuation(ChangeFilter changeFilter, Continuation<? super DvEmitContinuation> continuation) {
        super(continuation);
        this.outer = changeFilter;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets the top bit of label so the receiving emit can tell this re-entry apart from a
        // first call.
        this.label |= Integer.MIN_VALUE;
        return this.outer.emit(null, this);
    }
}
