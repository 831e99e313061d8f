/*
 * Gives the onBack handler a child ProgressFlow that shares the parent's channel. Collecting that
 * flow sets a local flag, and the flag is checked after the handler returns.
 */
package unnamed

internal class ProgressFlowCollector<T>(
    private val callback: ProgressCallback<T>,
    private val onBack: suspend (ProgressFlow<T, Unit>) -> Unit,
    private val parentFlow: BackCallbackController<T>
) {

    suspend fun collect() {
        // Does nothing when the callback has no next step.
        if (!callback.hasNext) return

        var wasCollected = false
        val subFlow = ProgressFlow(
            ProgressFlowState(parentFlow.channel, initializeChild = true)
        ) { _, _ ->
            wasCollected = true
        }
        onBack(subFlow)
        if (!wasCollected)
            error("You must collect the progress flow")
    }
}
