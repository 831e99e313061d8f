/*
 * Draws a floating action button that animates a lazy list back to its first item, using the scope
 * and list state given at construction; invoke is an AnimatedVisibilityScope extension, so it is
 * called inside animated visibility content.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.FloatingActionButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalAnimationApi::class)
class HomeScreenFab(
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState
) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // Keyed on the scope and list state, so the click lambda is rebuilt only when either
        // changes.
        val scrollToTopAction = remember<() -> Unit>(coroutineScope, listState) {
            {
                coroutineScope.launch {
                    listState.animateScrollToItem(0)
                }
            }
        }
        FloatingActionButton(
            onClick = scrollToTopAction,
            containerColor = AppColors.Teal700,
            contentColor = Color.White,
            content = FabIcons.fabContent
        )
    }
}
