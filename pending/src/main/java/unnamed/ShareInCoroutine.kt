/*
 * Feeds an upstream into a shared flow according to the sharing strategy. Eagerly collects at
 * once, and Lazily waits for the first subscriber and then never stops. Any other strategy reacts
 * to commands derived from the subscriber count.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

suspend fun <T> CoroutineScope.ShareInCoroutine(
    upstream: Collector<T>,
    shared: MutableSharedFlow<T>,
    started: SharingStarted,
    initialValue: Any?,
) {
    when (started) {
        SharingStarted.Eagerly -> {
            upstream.collect(shared)
        }

        SharingStarted.Lazily -> {
            // Wait for the first subscriber, then collect for good
            shared.subscriptionCount.first { it > 0 }
            upstream.collect(shared)
        }

        else -> {
            // Repeated equal commands are dropped, and collectLatest cancels the running block
            // whenever a new command arrives, so STOP and the empty branch end any START
            // collection still in progress.
            started.command(shared.subscriptionCount)
                .distinctUntilChanged()
                .collectLatest { command ->
                    when (command) {
                        SharingCommand.START -> upstream.collect(shared)
                        // Without an initial value the replay cache is cleared, otherwise the initial value is restored
                        SharingCommand.STOP_AND_RESET_REPLAY_CACHE -> {
                            if (initialValue === BaseCallback.UNINITIALIZED) {
                                shared.resetReplayCache()
                            } else {
                                @Suppress("UNCHECKED_CAST")
                                shared.tryEmit(initialValue as T)
                            }
                        }

                        else -> {}
                    }
                }
        }
    }
}
