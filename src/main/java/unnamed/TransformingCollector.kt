/*
 * Runs the action on each value before passing it downstream. If the action throws, that value is
 * not emitted.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class TransformingCollector(
    private val downstream: FlowCollector<Any?>,
    private val action: suspend (Any?) -> Unit
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        action(value)
        downstream.emit(value)
    }
}
