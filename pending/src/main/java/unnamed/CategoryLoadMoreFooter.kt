/*
 * A lazy-list footer for one search category: it shows a spinner while the shared search state
 * reports loading, or a button while more results remain. The button's click action is built from
 * the category view model, the label and the category id.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class CategoryLoadMoreFooter(
    val category: SearchViewModel,
    val label: String,
    val categoryId: Long,
    val loadState: State<SearchUiState>
) : ColumnContent<LazyItemScope> {
    @Composable
    override fun LazyItemScope.invoke() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            contentAlignment = Alignment.Center
        ) {
            // Loading takes precedence over showAction when both are set. With neither set, the
            // padded full-width Box stays empty.
            when {
                // Reading loadState.value here subscribes this item to the state, so it recomposes
                // when isLoading or hasMore changes.
                loadState.value.isLoading -> {
                    CircularProgressIndicator()
                }
                loadState.value.hasMore -> {
                    Button(
                        onClick = remember(category, label, categoryId) {
                            // remember keyed on the three constructor values keeps one
                            // ChatSelectAction across recompositions, so Button gets a stable
                            // onClick. A new one is built only when one of those values changes.
                            ChatSelectAction(
                                category,
                                label,
                                categoryId
                            )
                        },
                        content = ButtonDefaults2.buttonContent
                    )
                }
            }
        }
    }
}
