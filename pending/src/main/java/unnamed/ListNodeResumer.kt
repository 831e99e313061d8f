/*
 * Reads the owner's state once and emits the element directly for a FailedNode, or walks the
 * RemovedNode's circular list; any other state emits nothing.
 */
package unnamed

// Emits the element of every FailedNode found in the owner's current state.
class ListNodeResumer(val owner: ListNodeOwner) : suspend (CoroutineScopeRef) -> Unit {
    override suspend fun invoke(scope: CoroutineScopeRef) {
        when (val state = owner.currentState()) {
            is FailedNode -> {
                scope.emit(state.element)
            }

            is RemovedNode -> {
                state.list()?.let { prev ->
                    var next = prev.next() as ListNode
                    // The walk ends on reaching the start node again, so that node itself is never
                    // emitted.
                    while(next != prev) {
                        (next as? FailedNode)?.let {
                            scope.emit(it.element)
                        }
                        next = next.nextNode()
                    }
                }
            }

            else -> return
        }
    }
}
