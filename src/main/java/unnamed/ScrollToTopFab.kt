/*
 * Draws a floating action button for use inside AnimatedVisibility content; a click animates the
 * list to its first item.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.FloatingActionButton
import androidx.compose.runtime.Composable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Floating button that scrolls the search results back to the first item.
class ScrollToTopFab(
    val scope: CoroutineScope,
    val listState: LazyListState
) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        // onClick cannot suspend, so the scroll runs in a new coroutine launched from the supplied
        // scope.
        FloatingActionButton(onClick = {
            scope.launch {
                ScrollToTopCoroutine(listState)
            }
        }, content = SearchScreenLambdas.fabContent)
    }
}
