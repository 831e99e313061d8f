/*
 * Suspends until the list has animated back to index 0.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState

suspend fun ScrollToTopCoroutine(listState: LazyListState) {
    listState.animateScrollToItem(0)
}
