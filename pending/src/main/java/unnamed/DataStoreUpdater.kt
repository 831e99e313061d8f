/*
 * Runs transform on curData.b in callerContext and returns its result, calling h only when the
 * result differs.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

suspend fun Wr.updateData(callerContext: CoroutineContext, transform: suspend (Any?) -> Any?): Any? {
    val curData = Wr.d(this, true)
    val updated = withContext(callerContext) { transform(curData.b) }
    // If curData.b's hash no longer equals curData.c, the transform mutated that value in place,
    // so the call throws.
    if (curData.b.hashCode() != curData.c) {
        throw IllegalStateException("Data in DataStore was mutated but DataStore is only compatible with Immutable types.")
    }

    if (curData.b != updated) {
        h(updated, true)
    }

    return updated
}
