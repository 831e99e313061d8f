/*
 * Runs a callable on the calling thread, then resumes the continuation with its return value or
 * with any Throwable it throws.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation

private fun CoroutineScope.callableResumer(callable: Callable<Any?>, continuation: Continuation<Any?>) {
    try {
        val result = callable.call()
        continuation.resumeWith(kotlin.Result.success(result))
    } catch (e: Throwable) {
        continuation.resumeWith(kotlin.Result.failure(e))
    }
}
