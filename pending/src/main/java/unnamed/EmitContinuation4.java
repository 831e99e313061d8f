package unnamed;

public final class EmitContinuation4 extends Zo {
    final PreferenceFlowCollector parent;
    Object spill0;
    int label;
    Object result;

    public EmitContinuation4(PreferenceFlowCollector parent, Continuation2 continuation) {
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
