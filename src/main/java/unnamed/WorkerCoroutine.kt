/*
 * Wraps a CoroutineWorker as a suspending function of a CoroutineScope whose declared result is
 * the worker's ForegroundInfo.
 */
package unnamed

import androidx.work.CoroutineWorker
import kotlinx.coroutines.CoroutineScope
import androidx.work.ForegroundInfo

class WorkerCoroutine(
    val worker: CoroutineWorker,
) : suspend (CoroutineScope) -> ForegroundInfo {
    // The worker provides no foreground info.
    override suspend fun invoke(p1: CoroutineScope): ForegroundInfo {
        throw IllegalStateException("Not implemented")
    }
}
