/*
 * Runs a dispatched continuation as a scheduler task. It installs the continuation's thread
 * context, takes the stored state, and resumes the delegate with a value, an exception or a
 * cancellation cause. Subclasses supply the state, the delegate and the cancellation handling.
 * Anything thrown inside run is reported through handleFatalException instead of being propagated.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

abstract class DispatchedTaskBase(@JvmField public var resumeMode: Int) : SchedulerTask(0L, TaskContext.NonBlocking) {
    public abstract fun onCancelled(takenState: Any?, cause: CancellationException?)

    public abstract fun getDelegate(): Continuation<Any?>

    public open fun getExceptionOrNull(takenState: Any?): Throwable? = (takenState as? CompletedExceptionally)?.cause

    public open fun unboxResult(takenState: Any?): Any? = takenState

    /**
     * Merges the two failures, keeping exception as the cause with finallyException suppressed
     * into it, and reports the result in the delegate's context. It returns without action when
     * both are null.
     */
    public fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {
        if (exception == null && finallyException == null) return

        if (exception != null && finallyException != null) {
            exception.addSuppressed(finallyException)
        }
        val cause = exception ?: finallyException!!

        val reason = "Fatal exception in coroutines machinery for $this. " +
            "Please read KDoc to 'handleFatalException' method and report this incident to maintainers"
        handleCoroutineException(this.getDelegate().context, FatalException(reason, cause))
    }

    public abstract fun takeState(): Any?

    public final override fun run(): Unit {
        var fatalException: Throwable? = null
        var finallyException: Throwable? = null

        try {
            val delegate = getDelegate() as DispatchedContinuation<Any?>

            val continuation = delegate.continuation
            val context = continuation.context
            val oldValue = updateThreadContext2(context, delegate.countOrElement)
            // When the marker comes back, no undispatched completion is looked up, and the finally
            // step always restores the context.
            val threadLocalCoroutine = if (oldValue !== NO_THREAD_ELEMENTS_MARKER) {
                continuation.updateUndispatchedCompletion(context, oldValue)
            } else {
                null
            }

            try {
                val state = takeState()
                val exception = getExceptionOrNull(state)
                // Only resume modes 1 and 2 look up the job to observe cancellation
                val job = if (exception == null && (resumeMode == 1 || resumeMode == 2)) {
                    continuation.context[CoroutineJob]
                } else null
                // A cancelled job overrides the taken state: onCancelled sees the state before the
                // continuation resumes with the job's cancellation exception.
                if (job != null && !job.isActive) {
                    val cause = job.getCancellationException()
                    onCancelled(state, cause)
                    continuation.resumeWithException(cause)
                } else {
                    if (exception != null) {
                        continuation.resumeWithException(exception)
                    } else {
                        continuation.resume(unboxResult(state))
                    }
                }
            } finally {
                // Restores the old context unless the undispatched completion declines to clear
                // its thread local.
                if (threadLocalCoroutine == null || threadLocalCoroutine.tryClearThreadLocal()) {
                    restoreThreadContext2(context, oldValue)
                }
            }
        } catch (cause: Throwable) {
            // Failures are captured, not rethrown, so the finally block reports them once,
            // together with any error from the task context access.
            fatalException = cause
        } finally {
            try {
                taskContext.javaClass
            } catch (cause: Throwable) {
                finallyException = cause
            }
            handleFatalException(fatalException, finallyException)
        }
    }
}
