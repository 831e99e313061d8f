package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Emits each incoming value after passing it through the transform
fun <T, R> emitTransformed(transform: suspend (T) -> R): suspend FlowCollector<R>.(T) -> Unit = { value ->
    emit(transform(value))
}
