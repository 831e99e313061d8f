/*
 * Builds a coroutine from a two-argument suspend function, using this object as both receiver and
 * completion, then starts it lazily from invokeSuspend. The base class is created with false as
 * its second flag.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
public final class SuspendingCoroutine extends BaseCoroutine {
    public final Continuation suspendResult;

    public SuspendingCoroutine(CoroutineContext coroutineContext, Function2 function2) {
        super(coroutineContext, false);
        this.suspendResult = CoroutineIntrinsics.createCoroutine(function2, this, this);
    }

    @Override
    public final void invokeSuspend() {
        Continuation continuation = this.suspendResult;
        try {
            SharedUtils.resumeWithDispatch(CoroutineIntrinsics.intercepted(continuation), Unit.INSTANCE);
        } catch (Throwable th) {
            // The coroutine is first completed with a failure result carrying the caught error, so
            // waiters see the error, and then the same throwable is rethrown to the caller.
            resumeWith(ResultKt.createFailure(th));
            throw th;
        }
    }
}
