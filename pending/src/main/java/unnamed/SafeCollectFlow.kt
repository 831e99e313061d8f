/*
 * Wraps each collector in a SafeCollector bound to the caller's coroutine context, runs
 * collectSafely through it, and releases it even when collection fails.
 */
package unnamed

import kotlin.coroutines.coroutineContext

abstract class SafeCollectFlow<T> : Collector<T> {
    final override suspend fun collect(collector: FlowCollector<T>) {
        val safeCollector = SafeCollector<T>(collector, coroutineContext)
        try {
            collectSafely(safeCollector)
        } finally {
            safeCollector.releaseIntercepted()
        }
    }

    abstract suspend fun collectSafely(collector: FlowCollector<T>)
}
