package unnamed

import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * Runs its work on [rz.a] while holding a permit of [semaphore].
 */
class SemaphoreRunner(val scope: xM, val context: G30, val semaphore: Semaphore, val dispatcherHolder: DispatcherHolder) {
    /**
     * The permit is released even if the work throws or is cancelled. Cancellation interrupts the
     * blocking thread.
     */
    suspend fun acquireAndRun() = semaphore.withPermit { runInterruptible(rz.a, CancelAction(this, 2)) }
}
