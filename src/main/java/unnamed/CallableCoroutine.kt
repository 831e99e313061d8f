/*
 * Calls the callable directly in the calling coroutine, without switching dispatcher.
 */
package unnamed

import java.util.concurrent.Callable

suspend fun CallableCoroutine(callable: Callable<Any>): Any? {
    return callable.call()
}
