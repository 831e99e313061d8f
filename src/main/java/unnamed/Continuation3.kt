/*
 * Declares a continuation shape whose resumeWith takes an untyped result.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

interface Continuation3<T> {
    val context: CoroutineContext
    fun resumeWith(result: Any?)
}
