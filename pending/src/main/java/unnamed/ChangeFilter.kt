package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Forwards a value only when its key is not equivalent to the previous key.
class ChangeFilter(
    val flow: Ev,
    val previousKey: jd0,
    val collector: FlowCollector<in Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val newKey = flow.b.invoke(value)
        // While previousKey holds A40.b, every value passes; after that, a value passes only when
        // flow.c returns false.
        if (previousKey.a === A40.b || !(flow.c as (Any?, Any?) -> Boolean).invoke(previousKey.a, newKey)) {
            previousKey.a = newKey
            collector.emit(value)
        }
    }
}
