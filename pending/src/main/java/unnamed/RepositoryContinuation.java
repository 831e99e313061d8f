package unnamed;

public final class RepositoryContinuation extends Zo {
    Object result;
    final ExamRepository repository;
    int label;

    public RepositoryContinuation(ExamRepository examRepository, Continuation2<? super RepositoryContinuation> continuation) {
        this.repository = examRepository;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.repository.computeStatistics(null, this);
        return outcome == CoroutineState.COROUTINE_SUSPENDED ? outcome : new Result2(outcome);
    }
}
