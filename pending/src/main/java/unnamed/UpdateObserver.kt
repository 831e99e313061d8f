/*
 * Collects the repository's updates into a collector bound to the given scope, while a lazily
 * started job drains the update source only between the first collection of updates and the end of
 * that collection.
 */
package unnamed

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class UpdateObserver(
    private val cacheRepository: CacheRepository
) {
    suspend operator fun invoke(scope: DataSnapshot) {
        // Collects the update source only while the observed flow is being collected
        val updateCollector =
            scope.async(start = CoroutineStart.LAZY) {
                cacheRepository.updateSource.flow.collect(NoopCollector)
            }
        val updates = cacheRepository.updates
        val startingFlow =
            updates.onStart { updateCollector.start() }
        val observedFlow =
            startingFlow.onCompletion {
                // onCompletion runs on normal end, on error and on cancellation alike, so the
                // source job is stopped in every case.
                updateCollector.cancel(null)
            }
        observedFlow.collect(FlowCollector3(scope, 0))
    }
}
