package unnamed

// Loads the content; on failure reports an error result carrying either the cached
// version or, when refreshing, the version currently held by the store.
suspend fun CachedVersionCoroutine(repository: CacheRepository, cachedVersion: Int, refresh: Boolean): Pair<CacheResult, Boolean> {
    try {
        return Pair(repository.load(refresh), refresh)
    } catch (e: Throwable) {
        val result = if (!refresh) {
            CacheResult.CacheErrorResult(cachedVersion, e)
        } else {
            // A failed refresh reports the store's current count instead of the caller's cached
            // version.
            CacheResult.CacheErrorResult(repository.versionStore().currentCount(), e)
        }
        // The refresh flag is returned on both paths.
        return Pair(result, refresh)
    }
}
