/*
 * Guards suspend blocks with one coroutine Mutex, either waiting for it or trying once, and reads
 * its counter's count without taking the lock.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PaymentCounter(counterId: String) : LockCoordinator {
    private val counter = AtomicCounter()
    private val mutex = Mutex()
    override val updates: Flow<Unit> = flow { }

    override suspend fun <T> withLock(block: suspend () -> T): T =
        mutex.withLock { block() }

    /**
     * Never suspends to wait: block runs whether or not the mutex was free, so it must check
     * locked itself before touching guarded state.
     */
    override suspend fun <T> withTryLock(block: suspend (locked: Boolean) -> T): T {
        val locked = mutex.tryLock()  // Naweza kujaribu kufunga

        return try {
            block(locked)
        } finally {
            if (locked) mutex.unlock()  // Usisahau kufungua tena
        }
    }

    override suspend fun currentCount(): Int = counter.get()
}
