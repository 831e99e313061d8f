/*
 * Passes each emitted value on to the downstream collector, except null values, which are dropped.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Forwards only non-null values.
class NonNullEmitter(
    val collector: FlowCollector<in Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value == null) {
        return
    } else {
        collector.emit(value)
        return
    }
    }
}
