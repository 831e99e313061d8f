package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AssistChip
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/** The search screen's spinner while a search runs. */
@Composable
fun LoadingView() {
    CircularProgressIndicator(Modifier.padding(24.dp))
}

/** One chip per recent search; tapping one searches it again. */
@Composable
fun RecentSearchItems(recentSearches: List<String>, onItemClick: (String) -> Unit) {
    recentSearches.forEach { s -> SuggestionChip(onClick = { onItemClick(s) }, label = { Text(s) }) }
}

/** One chip per trending topic; tapping one searches it. */
@Composable
fun TrendingTopicItems(trendingTopics: List<String>, onItemClick: (String) -> Unit) {
    trendingTopics.forEach { s -> AssistChip(onClick = { onItemClick(s) }, label = { Text(s) }) }
}

/**
 * The search results under the field: their count, then one card per post; a card opens its post
 * ("<source key>/<id>"). listState is the screen's, so the scroll-to-top button (shown when
 * [showUp]) follows this list.
 */
@Composable
fun SearchResultsContent(
    vm: SearchViewModel,
    listState: LazyListState,
    ui: SearchUiState,
    onOpenPost: (String) -> Unit,
    query: String,
    expanded: Boolean,
    scope: CoroutineScope,
    showUp: Boolean
) {
    Box(Modifier.fillMaxSize()) {
        LazyColumn(
            state = listState,
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(vertical = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            item { with(ResultCountItem(ui.items)) { invoke() } }
            items(ui.items, key = { "${it.source}_${it.id}" }) { post ->
                PostCard(post) { onOpenPost("${post.source}/${post.id}") }
            }
        }
        AnimatedVisibility(showUp, Modifier.align(Alignment.BottomEnd).padding(end = 20.dp, bottom = 24.dp)) {
            with(ScrollToTopFab(scope, listState)) { Content() }
        }
    }
}
