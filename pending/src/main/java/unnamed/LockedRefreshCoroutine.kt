/*
 * Suspending refresh step that returns the repository's last result if it is already final.
 * Otherwise it prepares the repository and runs a locked refresh, turning any prepare failure into
 * RefreshFailure with code -1.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class LockedRefreshCoroutine(
   internal val repository: CacheRepository,
   internal val requireLock: Boolean
) : suspend (CoroutineScope) -> RefreshResult {
   override suspend operator fun invoke(scope: CoroutineScope): RefreshResult {
      // A final result is returned as is, without refreshing
      if (repository.lastResult.peek() is FinalResult) {
         return repository.lastResult.peek()
      }
      try {
         repository.prepare()
      } catch (e: Throwable) {
         return RefreshFailure(-1, e)
      }
      return repository.refreshLocked(requireLock)
   }
}
