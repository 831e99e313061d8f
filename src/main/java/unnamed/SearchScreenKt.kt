/*
 * Builds the Compose search screen, where typing filters the stored search history into a
 * suggestion card and a submitted query goes through submitSearchQuery, which reorders and saves
 * SearchHistory and then asks the view model to search. The view model's state flow decides what
 * fills the pull-to-refresh area: a loading view, an idle list of recent searches and trending
 * topics, or SearchResultsContent. The idle list, the suggestion card and the keyboard's search
 * action all hand their text to the same local submitSearchQuery, so history order and trimming
 * follow one rule. A top-level submitSearchQuery repeats those steps for callers that hold
 * MutableState objects.
 */
@file:JvmName("SearchScreenKt")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.History
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

/** Centered hint text shown in the idle state. */
@Composable
private fun Hint(s: String) {
    Box(Modifier.fillMaxSize().padding(24.dp), contentAlignment = Alignment.Center) {
        Text(s, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

/** Recent searches (if any) followed by the trending topics; both call [onItemClick] with the chosen text. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun RecentSearches(onItemClick: (String) -> Unit) {
    // This is the shared history list itself, not a copy, so clearing it here also empties what
    // suggestion filtering and submitSearchQuery read.
    val recentSearches = SearchHistory.searchHistory
    // Built again on every composition, and unlike the headings it is not passed through
    // Localizer.
    val trendingTopics = listOf(
        "NECTA 2023", "Mathematics Form 4", "CSEE Past Papers", "Science Notes",
        "English Grammar", "PSLE 2023", "Form 2 Geography", "Chemistry Practical", "ACSEE Physics",
    )

    Column(
        modifier = Modifier.fillMaxSize().padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // With an empty history the whole recent header and chip row are left out, and the hint at
        // the bottom is shown instead.
        if (recentSearches.isNotEmpty()) {
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    Icons.Default.History,
                    null,
                    tint = MaterialTheme.colorScheme.onSurfaceVariant
                )
                Text(
                    Localizer.translate("search.recent"),
                    modifier = Modifier.padding(start = 8.dp).weight(1f),
                    fontWeight = FontWeight.SemiBold,
                )
                // The list is cleared before saveHistory runs, so the saved copy is also empty.
                TextButton(onClick = {
                    recentSearches.clear()
                    SearchHistory.saveHistory()
                }, content = SearchClearTextContent.INSTANCE as @Composable RowScope.() -> Unit)
            }
            FlowRow(
                Modifier.padding(bottom = 24.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // The chips get the same callback as the trending topics, so a tap on either runs
                // the search the caller chose.
                RecentSearchItems(recentSearches, onItemClick)
            }
        }

        Row(
            modifier = Modifier.fillMaxWidth().padding(top = if(recentSearches.isEmpty()) 0.dp else 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                "🔥", modifier = Modifier.padding(end = 4.dp),
                style = MaterialTheme.typography.titleMedium,
            )
            Text(
                "Trending Searches",
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium,
            )
        }
        Text(
            "Popular topics students are searching for",
            modifier = Modifier.padding(top = 4.dp, bottom = 12.dp),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TrendingTopicItems(trendingTopics, onItemClick)
        }

        if (recentSearches.isEmpty()) {
            Spacer(Modifier.padding(vertical = 16.dp))
            Hint(Localizer.translate("search.hint"))
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SearchScreen(vm: SearchViewModel, onOpenPost: (String) -> Unit) {
    // isLoading and items from this state pick the branch in the when block below.
    val ui by vm.searchStateFlow.collectAsState()
    // These are held with remember, so they outlive recompositions but not a recreated activity.
    var query by remember { mutableStateOf("") }
    var expanded by remember { mutableStateOf(false) }
    var suggestions by remember { mutableStateOf<List<String>>(emptyList()) }
    Localizer.getLanguage()

    val listState = rememberLazyListState()
    val scope = rememberCoroutineScope()
    // derivedStateOf recomposes readers only when the Boolean flips. For example, index 1 with
    // offset 450 gives true, and index 1 with offset 300 gives false. The idle list has a single
    // item, so there only the offset past 400 can show the button.
    val showUp by remember {
        derivedStateOf {
            listState.firstVisibleItemIndex > 1 || listState.firstVisibleItemScrollOffset > 400
        }
    }

    // Records the trimmed query in the search history (newest first, at most 20 entries) and runs the search.
    fun submitSearchQuery(s: String) {
        query = s
        expanded = false
        val recentSearches = SearchHistory.searchHistory
        val q = s.trim()
        if (q.isNotEmpty()) {
            // Removing exact, case-sensitive matches before inserting at index 0 moves a repeated
            // query to the front instead of duplicating it.
            recentSearches.removeAll { it == q }
            recentSearches.add(0, q)
            // This drops the oldest entries from the end. For example, 21 entries after the insert
            // lose the last one.
            while (recentSearches.size > 20) recentSearches.removeAt(recentSearches.size - 1)
            SearchHistory.saveHistory()
        }
        // The untrimmed text is passed on, and the search runs even when the query was blank and
        // nothing was recorded.
        vm.search(s)
    }

    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = Localizer.translate("search.title"),
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.headlineSmall,
                fontWeight = FontWeight.ExtraBold,
            )
            LangToggle()
        }
        // Suggestions are case-insensitive substring matches from the history. For example, "math"
        // matches "Mathematics Form 4" once that entry is stored. Blank input empties the list,
        // and expanded follows whether any match exists.
        OutlinedTextField(
            value = query,
            onValueChange = {
                query = it
                suggestions = if (it.isBlank()) emptyList() else SearchHistory.searchHistory.filter { s -> s.contains(it, ignoreCase = true) }
                expanded = suggestions.isNotEmpty()
            },
            modifier = Modifier.fillMaxWidth().padding(top = 6.dp),
            textStyle = MaterialTheme.typography.bodyMedium,
            placeholder = { Text(Localizer.translate("search.placeholder")) },
            leadingIcon = SearchIconComposable.INSTANCE as @Composable () -> Unit,
            trailingIcon = {
                if (query.isNotEmpty()) {
                    // This clears the text and hides the card but neither changes suggestions nor
                    // starts a search, so the shown results stay until the next submit.
                    IconButton(onClick = {
                        query = ""
                        expanded = false
                    }) { Icon(Icons.Default.Clear, null) }
                }
            },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { submitSearchQuery(query) }),
            singleLine = true,
        )
        // Both checks are needed because picking a suggestion sets expanded to false while leaving
        // suggestions filled.
        if (expanded && suggestions.isNotEmpty()) {
            Card(Modifier.fillMaxWidth().padding(vertical = 4.dp), elevation = CardDefaults.cardElevation(4.dp)) {
                Column {
                    suggestions.forEach { s ->
                        Text(s, modifier = Modifier.fillMaxWidth().clickable { submitSearchQuery(s) }.padding(horizontal = 16.dp, vertical = 12.dp), style = MaterialTheme.typography.bodyLarge)
                    }
                }
            }
        }

        // Pulling reruns the search for the current query without adding it to the history.
        PullToRefreshBox(
            isRefreshing = ui.isLoading,
            onRefresh = { vm.search(query) },
            modifier = Modifier.fillMaxSize(),
        ) {
            // The order matters. While loading with results already shown, LoadingView is drawn
            // uncentered. While loading with nothing shown, it is centered. When not loading, an
            // empty result falls to the idle list and anything else goes to the results.
            when {
                ui.isLoading && ui.items.isNotEmpty() -> LoadingView()
                ui.isLoading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { LoadingView() }
                ui.items.isEmpty() -> {
                    Box(modifier = Modifier.fillMaxSize()) {
                        // The same listState is handed to SearchResultsContent, so showUp and the
                        // scroll position come from whichever list is on screen.
                        LazyColumn(
                            state = listState,
                            modifier = Modifier.fillMaxSize(),
                            contentPadding = PaddingValues(vertical = 16.dp),
                            verticalArrangement = Arrangement.spacedBy(12.dp),
                        ) {
                            // A fixed key and content type keep this single item's identity stable
                            // across recompositions.
                            item(key = "rs_hint", contentType = "rs_hint") {
                                RecentSearches { s ->
                                    submitSearchQuery(s)
                                }
                            }
                        }
                        if (showUp) {
                            // animateScrollToItem suspends, so it runs in the screen's remembered
                            // coroutine scope rather than in the click handler.
                            IconButton(
                                onClick = { scope.launch { listState.animateScrollToItem(0) } },
                                modifier = Modifier
                                    .align(Alignment.BottomEnd)
                                    .padding(end = 20.dp, bottom = 24.dp)
                                    .size(48.dp)
                                    .clip(CircleShape)
                                    .background(MaterialTheme.colorScheme.primary),
                            ) { Icon(Icons.Default.ArrowUpward, null, tint = MaterialTheme.colorScheme.onPrimary) }
                        }
                    }
                }
                else -> SearchResultsContent(vm, listState, ui, onOpenPost, query = query, expanded = expanded, scope = scope, showUp = showUp)
            }
        }
    }
}

/** TopBarActions kind 6: the search screen's submitSearchQuery, for its query and menu states. */
fun submitSearchQuery(vm: SearchViewModel, query: MutableState<String>, expanded: MutableState<Boolean>, s: String) {
    // This writes through the given MutableState objects instead of local remembered variables and
    // keeps the same history rules, newest first and at most 20. It reads
    // SearchHistory.searchHistory on each step, which is the same shared list the screen uses.
    query.value = s
    expanded.value = false
    val q = s.trim()
    if (q.isNotEmpty()) {
        SearchHistory.searchHistory.removeAll { it == q }
        SearchHistory.searchHistory.add(0, q)
        while (SearchHistory.searchHistory.size > 20) SearchHistory.searchHistory.removeAt(SearchHistory.searchHistory.size - 1)
        SearchHistory.saveHistory()
    }
    // As in the screen's local version, the untrimmed text is searched even when nothing was
    // recorded.
    vm.search(s)
}
