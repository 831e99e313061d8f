/*
 * Bundles the repository's cached data, its hash code and a version that is read fresh only when
 * modified.
 */
package unnamed

suspend fun CacheRepository.lockVersionCheck(modified: Boolean, preLockVersion: Int): LockVersionResult {
    val cached = readData()
    val version = if (!modified) preLockVersion else {
        versionCounter().currentCount()
    }
    val result = LockVersionResult(cached, cached.hashCode(), version)
    return result
}
