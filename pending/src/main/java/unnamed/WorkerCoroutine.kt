package unnamed

import androidx.work.CoroutineWorker
import kotlinx.coroutines.CoroutineScope

/**
 * Wraps a CoroutineWorker as a suspending function that takes a CoroutineScope.
 */
class WorkerCoroutine(
    val worker: CoroutineWorker,
) : suspend (CoroutineScope) -> tG {
    // The worker provides no foreground info.
    override suspend fun invoke(p1: CoroutineScope): tG {
        throw IllegalStateException("Not implemented")
    }
}
