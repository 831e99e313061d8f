/*
 * Holds the suspended state of ExamRepository.fetch between resumptions. The L$ fields keep values
 * across a suspension and label records where to continue. invokeSuspend stores the resumed result
 * and calls fetch again with this object.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object result;
    int label;
    final ExamRepository repository;

    public ResultContinuation(ExamRepository examRepository, Continuation continuation) {
        super(continuation);
        this.repository = examRepository;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The sign bit marks the call as a resumption of this stored state.
        this.label |= Integer.MIN_VALUE;
        object = this.repository.fetch(null, this);
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        // A value returned without suspending is wrapped in Result.
        return new Result(object);
    }
}
