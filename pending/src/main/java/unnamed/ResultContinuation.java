package unnamed;

public final class ResultContinuation extends SuspendContinuation {
    Object L$0;
    Object L$1;
    Object L$2;
    Object result;
    int label;
    final ExamRepository repository;

    public ResultContinuation(ExamRepository examRepository, Continuation2<? super ResultContinuation> continuation) {
        this.repository = examRepository;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit of label marks this continuation as resumed, as Kotlin suspend
        // functions expect.
        this.label |= Integer.MIN_VALUE;
        object = this.repository.fetch(null, this);
        if (object == CoroutineState.COROUTINE_SUSPENDED) {
            return object;
        }
        // A value returned without suspending is wrapped in Result2.
        return new Result2(object);
    }
}
