/*
 * Connects a listenable future to a coroutine suspension. A future that has already completed
 * returns its value at once; otherwise the caller suspends until a listener resumes it.
 * getUninterruptibly blocks on Future.get through interruptions, and sneakyThrow rethrows checked
 * throwables without declaring them. The static initializer only checks that the WorkerWrapper log
 * tag is non-null.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public abstract class WorkerWrapperUtils {
    public static final int $stable;

    static {
        $stable = 0;
        CommonHelpers.checkExpressionNotNull(LoggerTags.tagWithPrefix("WorkerWrapper"), "tagWithPrefix(\"WorkerWrapper\")");
    }

    public static final Object awaitFuture(ObservableFuture future, WorkerHandle worker, LambdaContinuation continuation) {
        try {
            // Fast path: a done future is read directly without suspending.
            if (future.isDone()) {
                return getUninterruptibly(future);
            }
        } catch (Exception e) {
            // getUninterruptibly rethrows the future's ExecutionException unchecked; surface its cause
            if (e instanceof ExecutionException) {
                Throwable cause = e.getCause();
                CommonHelpers.checkNotNull(cause);
                throw sneakyThrow(cause);
            }
            throw e;
        }
        // Slow path: the suspension is made cancellable before the listener is attached.
        CancellableSuspension suspension = new CancellableSuspension(1, ContinuationUtils.intercepted(continuation));
        suspension.initCancellability();
        // InlineExecutor runs the resume listener on whichever thread completes the future.
        future.addListener(new FutureResumeListener(future, suspension, 0), InlineExecutor.INSTANCE);
        // Cancelling the suspension is forwarded to the worker and the future through
        // CancellationForwarder.
        suspension.invokeOnCancellation(new CancellationForwarder(worker, future));
        Object result = suspension.getResult();
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        return result;
    }

    // Waits for the future, retrying on interruption and restoring the interrupt flag afterwards.
    public static final Object getUninterruptibly(Future future) {
        boolean interrupted = false;
        while (true) {
            Object result;
            try {
                result = future.get();
            } catch (InterruptedException e) {
                // The interruption is recorded and the wait retried, so the method returns or
                // throws only after the future itself has finished.
                interrupted = true;
                continue;
            } catch (Throwable th) {
                // The interrupt flag is restored on the failure path too, before rethrowing.
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
                throw sneakyThrow(th);
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
            return result;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable propagates unwrapped; the
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
