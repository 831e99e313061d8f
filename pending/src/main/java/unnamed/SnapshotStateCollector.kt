/*
 * Drives image loading from snapshot state. A snapshotFlow built from CancelAction emits requests,
 * and mapLatest loads each one through ImageStateLoader, cancelling an unfinished load when a
 * newer request arrives. StateFlowCollector receives every resulting state.
 */
package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.mapLatest

class SnapshotStateCollector(private val holder: AsyncImageHolder) {

    @OptIn(ExperimentalCoroutinesApi::class)
    suspend fun collectStates() {
        val stateFlow = snapshotFlow(CancelAction(holder, 1))

        val tempStateFlow = stateFlow.mapLatest(ImageStateLoader(holder)::invoke)

        // This call suspends until the calling coroutine is cancelled, because a snapshotFlow
        // never completes on its own.
        tempStateFlow.collect(StateFlowCollector(holder))
    }

    private fun requestValue(): ImageRequest {
        return holder.requestState.value
    }

    private suspend fun updateState(state: ImageLoadState) {
        holder.applyState(state)
    }
}
