package unnamed

// Loads the cache; on failure yields an error result carrying the current count.
internal suspend fun CacheRepository.retryLoadCall(): Pair<CacheResult, Boolean> =
    try {
        // Both outcomes pair with true, so the flag never signals failure.
        fetchCache(true)
    } catch (e: Throwable) {
        CacheErrorResult(
            attempt = counter().currentCount(),
            error = e
        )
    } to true
