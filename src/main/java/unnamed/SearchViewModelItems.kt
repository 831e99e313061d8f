package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the categories of the source with this key (CategoryFetcher: the site, else the cached
 * copy) into itemsState and clears the loading flag (readyState).
 */
suspend fun SearchViewModel.loadItems(sourceKey: String) {
    itemsState.value = withContext(Dispatchers.IO, CategoryFetcher(sourceKey))
    readyState.value = false
}
