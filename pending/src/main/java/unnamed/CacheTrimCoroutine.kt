/*
 * Under a lock on the cache manager, flushes it and, once its size reaches 2000 or more, compacts
 * it. It records failures in flags instead of throwing, and does nothing while the manager is
 * disabled or closed.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import java.io.IOException

internal class CacheTrimCoroutine(
    private val cacheManager: CacheManager,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        synchronized(cacheManager) {
            if (!cacheManager.enabled || cacheManager.closed) return
            try {
                cacheManager.flush()
            } catch (e: IOException) {
                cacheManager.trimFailed = true
            }
            // Compaction still runs after a failed flush, because the flush error is only recorded
            // in trimFailed.
            try {
                if (cacheManager.sizeBytes >= 2000) {
                    cacheManager.compact()
                }
            } catch (e: IOException) {
                cacheManager.compactFailed = true
                cacheManager.writer = A40.a(M7())
            }
        }
    }
}
