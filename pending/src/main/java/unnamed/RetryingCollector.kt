package unnamed

class RetryingCollector<T : Any>(private val source: CoroutineScopeHolder, private val shouldRetry: RetryDelayCoroutine) : Collector<T?> {

    // Re-collects the source after each failure while shouldRetry allows it; otherwise rethrows the failure.
    override suspend fun collect(collector: TE<T?>) {
        var attempt = 0L
        while (true) {
            // A null result means collection finished, so only a non-null failure leads to a retry
            // decision.
            val caught = source.collectOrFail(collector) ?: break
            // The first failure is checked with attempt 0.
            if (!shouldRetry.invoke(collector, caught, attempt)) throw caught
            attempt += 1L
        }
    }
}
