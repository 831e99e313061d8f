/*
 * Resumes a suspended ProgressFlow.collect call: invokeSuspend stores the resumed value in result,
 * sets the sign bit of label, and calls collect again with this object as its continuation.
 */
package unnamed;

public final class CollectContinuation extends SuspendContinuation {
    Object L$0;
    Object L$1;
    Object result;
    int label;
    final ProgressFlow flow;

    public CollectContinuation(ProgressFlow progressFlow, Continuation2 continuation) {
        super(continuation);
        this.flow = progressFlow;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Marks a resume. collect's result is returned as is, without wrapping.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
