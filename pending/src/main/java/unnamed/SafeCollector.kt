package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SafeCollector<T>(
    private val collector: FlowCollector<T>, private val completion: ContinuationBox
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        try { collector.emit(value) } catch (e: Throwable) {
            // Remember the downstream failure before passing it on
            completion.exception = e
            // Rethrown unchanged so the emitter still receives the original failure.
            throw e
        }
    }
}
