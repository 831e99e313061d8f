/*
 * Runs a content search and stores the outcome in the view model's search state, as either the
 * results or an error.
 */
package unnamed

suspend fun searchQueryCoroutine(query: String, viewModel: SearchViewModel) {
    // Loading is cleared in both branches, and hasMore is always false because all results arrive
    // in one call.
    runCatching { ContentSearch.search(query) }
        .onSuccess { results ->
            viewModel.searchState.value = SearchUiState(
                isLoading = false,
                items = results,
                hasMore = false
            )
        }
        .onFailure { e ->
            viewModel.searchState.value = SearchUiState(
                isLoading = false,
                error = e.message ?: "Hitilafu"
            )
        }
}
