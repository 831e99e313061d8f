/*
 * Loads the cached version, passes a shared mutex, flags and holder to each scheduled item, sets
 * the done flag under the mutex, and returns the held value with its hash and the payment
 * counter's current count.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

class BatchTaskContinuation(
    private val cacheRepository: CacheRepository,
    private val scheduleLoader: ScheduleLoader
) {
    suspend fun run(): LockVersionResult {
        val mutex = Mutex()
        val flags = CollectorFlags()
        val holder = DataHolder()
        val versionInfo = cacheRepository.loadResult(true)
        holder.value = versionInfo.version
        val initializer = DataInitializer(mutex, flags, holder, cacheRepository)
        scheduleLoader.items?.forEach { it(initializer) }
        // Clearing the list means a later run finds null and invokes no items.
        scheduleLoader.items = null
        mutex.lock()
        try {
            flags.done = true
        } finally {
            mutex.unlock(null)
        }
        return LockVersionResult(holder.value, holder.value.hashCode(), (cacheRepository.counter() as PaymentCounter).currentCount())
    }
}
