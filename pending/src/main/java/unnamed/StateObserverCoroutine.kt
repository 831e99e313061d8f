package unnamed

import kotlinx.coroutines.flow.buffer

/**
 * Waits until the repository's loader is ready, then collects the data source's updates.
 */
internal class StateObserverCoroutine(private val repository: CacheRepository) {

    suspend fun run() {
        repository.loader.ready.await()

        // -1 is Channel.CONFLATED: a slow collector sees only the newest update.
        repository.dataSource()
            .updates
            .buffer(-1)
            .collect(StateCollector(repository, 1))
    }
}
