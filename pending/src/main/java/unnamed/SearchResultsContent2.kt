/*
 * Draws the search screen's body in a fixed order of checks: a loading spinner first, then the
 * idle view for a blank query, then a hint when there are no results, and otherwise the result
 * list. The scroll-to-top button is drawn after that choice, so it can appear over any of these
 * states. The same listState feeds both the LazyColumn and ScrollToTopFab, so the button scrolls
 * the list that is on screen.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/**
 * Body of the search screen's pull-to-refresh box: a spinner while loading, the idle view for a blank
 * query, a "nothing found" hint or the result list, plus a scroll-to-top button.
 */
class SearchResultsContent2(
  val searchService: SearchViewModel,
  val listState: LazyListState,
  val uiState: State<SearchUiState>,
  val onOpenPost: (Post) -> Unit,
  val query: MutableState<String>,
  val queryChanged: MutableState<String>,
  val showScrollToTop: State<Boolean>,
  val scrollScope: CoroutineScope
) {
  @Composable
  operator fun invoke(scope: BoxScope) {
    // Loading is checked first, so the spinner wins even when the query is blank or the results
    // are empty.
    if (uiState.value.isLoading) {
      Box(Modifier.fillMaxSize(), Alignment.Center) { CircularProgressIndicator() }
    } else if (query.value.isBlank()) {
      // The remember key is only searchService, so this lambda is built once per service and sees
      // later query edits through the shared MutableState objects.
      showRecentSearches(remember(searchService) { SearchLoadLambda(searchService, query, queryChanged) })
    } else if (uiState.value.items.isEmpty()) {
      // For the query cat, the translated text is followed by " "cat".", with the query in quotes
      // and a closing period.
      showHint(translate("search.none") + " \"" + query.value + "\".")
    } else {
      val modifier = Modifier.fillMaxSize()
      // The same 14 dp is used for the list's top and bottom padding and for the gap between
      // items.
      val f = 14f
      val values = PaddingValues(vertical = Dp(f))
      val vertical = Arrangement.spacedBy(Dp(f))
      LazyColumn(
        modifier,
        listState,
        values,
        verticalArrangement = vertical,
        content = remember(uiState, onOpenPost) { LazyListContent2(uiState, onOpenPost, 1) }
      )
    }
    // This is read outside the if-chain, so the button's visibility does not depend on which
    // branch was drawn.
    val booleanValue = showScrollToTop.value

    // with(scope) is needed because align is a BoxScope extension, and it pins the button 24 dp in
    // from the bottom-end corner.
    AnimatedVisibility(visible = booleanValue, modifier = with(scope) { Modifier.align(Alignment.BottomEnd) }.padding(24.dp), enter = fadeIn(), exit = fadeOut()) {
      ScrollToTopFab(scrollScope, listState)
    }
  }
}
