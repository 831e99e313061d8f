/*
 * Runs a block on a context-checked wrapper of the downstream collector, then collects the
 * upstream flow straight into that collector.
 */
package unnamed

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.SafeCollector

internal class ScopedFlowCollector<T1, T2, R>(
    private val block: UpdateStarter<T1, T2, R>,
    private val upstream: SafeCollectFlow<R>,
) : Flow<R> {
    override suspend fun collect(collector: FlowCollector<R>) {
        val safeCollector = SafeCollector(collector, currentCoroutineContext())
        try {
            safeCollector.block()
        } finally {
            safeCollector.releaseIntercepted()
        }

        // Reached only if the block finished without throwing.
        upstream.collect(collector)
    }
}
