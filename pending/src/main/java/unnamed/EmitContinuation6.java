/*
 * Holds GuardedCollector.emit's state between resumptions. On resume it stores the result, sets
 * the top bit of label, and calls emit again with null and itself.
 */
package unnamed;

public final class EmitContinuation6 extends Zo {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final GuardedCollector this$0;

    public EmitContinuation6(GuardedCollector guardedCollector, Continuation2<? super EmitContinuation6> continuation2) {
        super(continuation2);
        this.this$0 = guardedCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
