package unnamed

class ListenerRegistrationCoroutine(
    val host: ListenerHost
) {
    suspend operator fun invoke(scope: ValueProducerScope) {
        val holder = host.holder
        val dispatcher = ResultDispatcher(host, scope)
        synchronized(holder.lock) {
            // Only a newly added dispatcher is primed with the cached value.
            if (holder.listeners.add(dispatcher)) {
                // The first listener reads the current value and starts tracking
                if (holder.listeners.size == 1) {
                    // This runs under the lock, so a concurrent second listener always sees the
                    // fetched value.
                    holder.cachedValue = holder.fetchValue()
                    RetryPolicy.getInstance()
                    holder.start()
                }
                dispatcher.dispatch(holder.cachedValue)
            }
        }
        // Suspends until the scope is closed, then unregisters the listener
        awaitClosed(scope) {
            synchronized(holder.lock) {
                // Tracking stops only when the last registered listener leaves.
                if (holder.listeners.remove(dispatcher) && holder.listeners.isEmpty()) {
                    holder.stop()
                }
            }
        }
    }
}
