/*
 * Loads one page of posts for a category and folds it into the search view model's state. The page
 * replaces the list when reset is set and is appended otherwise.
 */
package unnamed

import kotlin.collections.emptyList

suspend fun CategoryPageLoader(
    sourceKey: String,page: Int,categoryId: Long,reset: Boolean,
    csViewModel: SearchViewModel
) {

    val result = runCatching {
        ContentSearch.fetchPosts(sourceKey, page, categoryId = categoryId)
    }
    result.onSuccess { newPosts ->
        val currentList = if (reset) emptyList() else csViewModel.syncState.value.items
        // On success the page number advances even when the page is empty, and hasMore turns false
        // in that case. On failure the existing items are kept.
        csViewModel.syncState.value = SearchUiState(
            isLoading = false,
            items = currentList + newPosts,
            error = null,
            page = page + 1,
            hasMore = newPosts.isNotEmpty()
        )
    }.onFailure { error ->
        csViewModel.syncState.value =
            csViewModel.syncState.value.copy(isLoading = false, error = error.message)
    }
}
