package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each holder to exactly one non-null Boolean emission.
 */
private class BooleanFlowCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<CoroutineContextHolder> {
    // Emits the stored flag, or false when it is absent.
    override suspend fun emit(holder: CoroutineContextHolder) {
        downstream.emit(holder[ContextKey] ?: false)
    }
}
