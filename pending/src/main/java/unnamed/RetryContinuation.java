/*
 * Continuation that StateMachine.callSuspending receives so it can resume after suspending; the
 * fields keep its saved locals, flag and step label between resumptions.
 */
package unnamed;

public final class RetryContinuation extends Zo {
    Object L$0;
    Object L$1;
    boolean Z$0;
    int label;
    Object result;
    final StateMachine this$0;

    public RetryContinuation(StateMachine stateMachine, Continuation2<? super RetryContinuation> continuation2) {
        super(continuation2);
        this.this$0 = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags the label as a resumption before callSuspending is re-entered
        // with this same object and the stored result.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.callSuspending(null, this);
    }
}
