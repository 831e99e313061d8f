/*
 * Continuation object that holds the locals and resume point of the suspending updateData call on
 * a DataInitializer.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
public final class SuspendContinuation2 extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    int label;
    Object result;
    final DataInitializer outer;

    public SuspendContinuation2(DataInitializer dataInitializer, Continuation continuation) {
        super(continuation);
        this.outer = dataInitializer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells updateData it is being resumed with this
        // continuation, not entered fresh.
        this.label |= Integer.MIN_VALUE;
        return this.outer.updateData(null, this);
    }
}
