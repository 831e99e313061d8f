/*
 * Continuation state for a suspending ExamRepository.computeStatistics call: invokeSuspend stores
 * the resumed value in result, sets the sign bit of label and calls computeStatistics again with
 * this same continuation.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
    Object result;
    final ExamRepository repository;
    int label;

    public RepositoryContinuation(ExamRepository examRepository, Continuation continuation) {
        super(continuation);
        this.repository = examRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.repository.computeStatistics(null, this);
        // The suspension marker passes through unchanged; any other outcome is wrapped in a
        // Result.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new Result(outcome);
    }
}
