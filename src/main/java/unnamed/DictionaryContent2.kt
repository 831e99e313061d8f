/*
 * Renders a dictionary screen inside a padded box, choosing one of three views from shared Compose
 * state: a prompt to look a word up online, an empty-list message, or a scrollable list of entry
 * cards. All state lives in MutableState holders owned by the caller, which this class only reads
 * and writes. Tapping a card and a successful lookup both write selectedEntry, and a successful
 * lookup also refreshes cachedWordCount. The lookup runs in the supplied coroutine scope, with its
 * blocking work moved to the IO dispatcher.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CloudDownload
import androidx.compose.material.icons.filled.SearchOff
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Because invoke is an operator, an instance is called like a composable function, for example
 * content(padding), from inside a composition.
 */
class DictionaryContent2(
    private val items: List<DictionaryEntry>,
    private val searchQuery: MutableState<String>,
    private val results: MutableState<List<DictionaryEntry>>,
    private val isSearching: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val context: Context,
    private val selectedEntry: MutableState<DictionaryEntry?>,
    private val cachedWordCount: MutableState<Int>
) {
    @Composable
    operator fun invoke(pad: PaddingValues) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(pad)
        ) {
            // Branches are tested in order, so the lookup prompt wins over the empty-list message:
            // with no items and no results, a query of "a" shows "No entries found", while "ab"
            // shows the prompt, provided no search is running.
            when {
                // "Not in cache" state -- word not found locally
                searchQuery.value.length >= 2 && results.value.isEmpty() && !isSearching.value -> {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(24.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Icon(
                            imageVector = Icons.Default.CloudDownload,
                            contentDescription = null,
                            modifier = Modifier.size(64.dp),
                            tint = MaterialTheme.colorScheme.primary
                        )
                        Spacer(Modifier.height(16.dp))
                        Text(
                            "\"${searchQuery.value}\" not in cache",
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.titleMedium
                        )
                        Spacer(Modifier.height(8.dp))
                        Text(
                            "Tap below to look up online",
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        Spacer(Modifier.height(24.dp))
                        Button(
                            onClick = {
                                // Look the word up, then refresh the cached word count
                                scope.launch { searchTask(context) }
                            },
                            enabled = !isSearching.value
                        ) { ButtonLabelContent(isSearching) }
                    }
                }

                items.isEmpty() -> {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Icon(
                            imageVector = Icons.Default.SearchOff,
                            contentDescription = null,
                            modifier = Modifier.size(64.dp),
                            tint = MaterialTheme.colorScheme.outline
                        )
                        Spacer(Modifier.height(16.dp))
                        Text(
                            "No entries found",
                            style = MaterialTheme.typography.bodyLarge,
                            color = MaterialTheme.colorScheme.onSurfaceVariant
                        )
                    }
                }

                else -> {
                    // The list state is remembered only inside this branch, so switching to
                    // another branch forgets it and the list starts scrolled to the top when it
                    // comes back.
                    val listState = rememberLazyListState()
                    LazyColumn(
                        state = listState,
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // A constant null content type puts every card in one reuse pool; clicking
                        // a card makes it the selected entry for whatever observes selectedEntry.
                        items(items, contentType = { null }) { entry ->
                            DictionaryEntryCard(entry) { selectedEntry.value = entry }
                        }
                    }
                }
            }
        }
    }

    /**
     * The flag is raised before the lookup and cleared after it, so observers see it for the
     * lookup's whole duration; the query is read when the coroutine runs, not when the button was
     * drawn.
     */
    private suspend fun searchTask(context: Context) {
        isSearching.value = true
        val entry = withContext(Dispatchers.IO,
            WordLookup(context, searchQuery.value)
        )
        // A null result changes nothing but the flag, so the prompt reappears for the same query;
        // only a found entry is selected and triggers a recount.
        if (entry != null) {
            selectedEntry.value = entry
            cachedWordCount.value = withContext(Dispatchers.IO) { CountWordsSuspend(context) }
        }
        isSearching.value = false
    }
}
