/*
 * Passes each emitted value to the predicate; on the first accepted one it stores it in the holder
 * and throws CollectionAbort to end collection.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FlowCollectorWrapper(
    private val holder: DataHolder,
    private val function: suspend (Any?) -> Boolean,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (function(value)) {
            holder.value = value
            throw CollectionAbort(this)
        }
    }
}
