package unnamed

// With items, the result comes from the repository's runner; otherwise the repository fetches it directly.
// Either way it is handed on to the repository's results.
class ScheduleLoader(
    val repository: CacheRepository,
    items: List<*>
) : ScheduleRepository() {
    /**
     * toList() takes a copy, so later changes to the caller's list do not change what loadItems
     * sees.
     */
    var items: List<*>? = items.toList()

    override suspend fun loadItems() {
        val result = if (!items.isNullOrEmpty()) {
            repository.runner().run(ItemsLoadBlock(repository, this, null))
        } else {
            repository.fetchResult(false)
        }
        repository.results.update(result)
    }
}
