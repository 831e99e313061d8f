package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Forwards every received value to the downstream collector.
fun <T> emitToDownstream(downstream: FlowCollector<T>): suspend (T) -> Unit = { value ->
    downstream.emit(value)
}
