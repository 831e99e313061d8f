/*
 * Carries StreamProcessor.process's state between suspensions: invokeSuspend stores the resumed
 * value in result, sets label's top bit, and calls process again with this object, whose spill
 * fields and label process manages.
 */
package unnamed;

public final class ProcessContinuation extends Zo {
    final StreamProcessor parent;
    Object spill0;
    Object spill1;
    Object spill2;
    Object spill3;
    int label;
    Object result;

    public ProcessContinuation(StreamProcessor parent, Continuation2<? super ProcessContinuation> continuation) {
        super(continuation);
        this.parent = parent;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return parent.process(null, this);
    }
}
