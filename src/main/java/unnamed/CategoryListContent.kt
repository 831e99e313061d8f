/*
 * Renders a category's posts from a search UI state. While the first page loads with nothing
 * shown, it draws a centered spinner. When loading finished with no items, it shows an empty-state
 * message. Otherwise it draws a lazy list of post cards with a load-more row at the end. Tapping a
 * card calls onOpenPost, and the load-more button hands the view model, category name and id to
 * ChatSelectAction.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class CategoryListContent(
    private val uiState: State<SearchUiState>,
    private val onOpenPost: (Post) -> Unit,
    private val postCommentRepository: SearchViewModel,
    private val categoryName: String,
    private val categoryId: Long,
) {

    @Composable
    operator fun invoke(pad: PaddingValues) {
        Box(
            Modifier
                .fillMaxSize()
                .padding(pad),
            contentAlignment = Alignment.TopStart,
        ) {
            // Reading through the delegate subscribes this composition to uiState, so each new
            // SearchUiState recomposes the box.
            val state by uiState

            // Empty and loading means the first page is still in flight; items present while
            // loading fall through to the list, so shown posts stay visible.
            if (state.items.isEmpty() && state.isLoading) {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            } else if (state.items.isEmpty()) {
                // Reached only with no items and not loading, e.g. a finished fetch that returned
                // nothing.
                Box(
                    Modifier
                        .fillMaxSize()
                        .padding(24.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        Localizer.translate("category.empty"),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
            } else {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(14.dp),
                ) {
                    // Keying by post id keeps each card tied to its post as pages are appended;
                    // duplicate ids in items make LazyColumn throw.
                    items(state.items, key = { it.id }) { post ->
                        PostCard(
                            post,
                            onClick = { onOpenPost(post) },
                        )
                    }
                    // The next page while the site may have more (ChatSelectAction: startSync
                    // without a reset), a spinner while it loads.
                    if (state.hasMore) {
                        // A fixed String key, distinct from the Long post ids, keeps the footer's
                        // identity across appends.
                        item(key = "more") {
                            Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                                // While loading, the spinner takes the button's place, so no
                                // further page can be requested until the current one ends.
                                if (state.isLoading) CircularProgressIndicator()
                                else TextButton(onClick = remember { ChatSelectAction(postCommentRepository, categoryName, categoryId) } as () -> Unit) {
                                    Text(Localizer.translate("common.loadMore"))
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
