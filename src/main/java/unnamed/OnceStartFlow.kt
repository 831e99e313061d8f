/*
 * Sends a single START sharing command downstream the first time a positive count arrives. The
 * shared flag blocks every later one.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

class OnceStartFlow(private val startedFlag: Ref.BooleanRef, private val downstream: FlowCollector<SharingCommand>) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        if (value > 0 && !startedFlag.element) {
            startedFlag.element = true
            downstream.emit(SharingCommand.START)
        }
    }
}
