package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector that drops values while the predicate holds. From the first value
 * that does NOT match the predicate on, every value is passed downstream.
 */
class GuardedCollector<T>(
    val state: CollectorFlags,
    val downstream: FlowCollector<T>,
    val predicate: suspend (T) -> Boolean
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Once collected is set, the predicate is never evaluated again, so later matching values
        // still pass downstream.
        if (state.collected) {
            downstream.emit(value)
        } else if (!predicate(value)) {
            state.collected = true
            downstream.emit(value)
        }
    }
}
