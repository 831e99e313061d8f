/*
 * Suspends while the owner transforms the stored value into the given collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class EmitValueContinuation(
    private val owner: FlowOwner,
    private val collector: FlowCollector<Any?>,
    private val value: Any?
) {
    suspend fun run() {
        owner.transform(collector, value)
    }
}
