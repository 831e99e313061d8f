package unnamed

import kotlin.collections.emptyList

suspend fun CategoryPageLoader(
    sourceKey: String,page: Int,categoryId: Long,reset: Boolean,
    csViewModel: CSViewModel
) {

    // Fetch failures are caught and kept as the error message, leaving the existing items in
    // place.
    val result = runCatching {
        OfflineSyncRepository.fetchPage(sourceKey, page, categoryId = categoryId)
    }
    result.onSuccess { newPosts ->
        val currentList = if (reset) emptyList() else csViewModel.Package_Item.value.items
        csViewModel.Package_Item.value = SearchUiState(
            isLoading = false,
            items = currentList + newPosts,
            error = null,
            page = page + 1,
            hasMore = newPosts.isNotEmpty()
        )
    }.onFailure { error ->
        csViewModel.Package_Item.value =
            csViewModel.Package_Item.value.copy(isLoading = false, error = error.message)
    }
}
