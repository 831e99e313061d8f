/*
 * Passes each value downstream while the predicate accepts it, and aborts the flow with
 * AbortFlowException at the first rejected value.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FilteringCollector<T>(
    private val downstream: FlowCollector<T>,
    private val predicate: suspend (T) -> Boolean
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (predicate(value)) downstream.emit(value) else throw AbortFlowException(this)
    }
}
