/*
 * Fetches one search page and writes the result into the view model's initState: either new items
 * plus the next page number, or an error with loading cleared.
 */
package unnamed

import kotlin.coroutines.cancellation.CancellationException

class PageLoader(
    private val viewModel: SearchViewModel,
    private val page: Int,
    private val reset: Boolean
) {
    suspend fun load() {
        try {
            val result = runCatching {
                ContentSearch.search(page)
            }

            result.getOrNull()?.let { data ->
                val current = if (reset) {
                    emptyList()
                } else {
                    viewModel.initState.value.items
                }

                // The next page is page + 1, and hasMore turns false on an empty page. For
                // example, an empty page 3 stores page 4 with hasMore false.
                viewModel.initState.value = SearchUiState(
                    isLoading = false,
                    items = current + data,
                    page = page + 1,
                    hasMore = data.isNotEmpty()
                )
            }

            // runCatching also captures CancellationException, so it is rethrown here to keep
            // coroutine cancellation intact.
            result.exceptionOrNull()?.let { err ->
                if (err is CancellationException) throw err
                viewModel.initState.value = viewModel.initState.value.copy(
                    isLoading = false,
                    error = err.message ?: "Hitilafu"
                )
            }

        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            viewModel.initState.value = viewModel.initState.value.copy(
                isLoading = false,
                error = "Error: ${e.message}"
            )
        }
    }
}
