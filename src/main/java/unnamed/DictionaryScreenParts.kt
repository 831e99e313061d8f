/*
 * Provides the dictionary screen's data calls and its building blocks. Two suspend functions
 * initialise the database and then count or search words. The composables cover the top bar, the
 * list content, the word detail dialog, a word card and the online lookup button's label. State
 * arrives as MutableState objects owned by the caller, so the search text, filter visibility and
 * chosen category edited here land directly in the caller's state.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material.icons.filled.SportsEsports
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

/** The dictionary screen reads its "downloaded" flag from the settings store, where seeding sets it. */
val Context.dictionaryDataStore get() = dataStore

/** Number of words in the dictionary table, seeded first when it is empty (TimetableEntryCounter). */
suspend fun CountWordsSuspend(context: Context): Int {
    // initDatabase is called on every call before counting, the same order SearchCoursesSuspend
    // keeps before its query.
    AiModelCatalog.initDatabase(context)
    return TimetableEntryCounter(context).count()
}

/** Words of the dictionary table whose Swahili or English form contains the query, at most limit. */
suspend fun SearchCoursesSuspend(context: Context, query: String, limit: Int): List<DictionaryEntry> {
    AiModelCatalog.initDatabase(context)
    // The query is trimmed, lowercased and wrapped in % wildcards, so " Mama " becomes "%mama%";
    // limit caps the number of rows.
    return AiModelCatalog.getDatabase().getGamificationDao().search("%" + query.trim().lowercase() + "%", limit)
}

/** Title with the word count, back and game buttons, the search field and the category chips. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DictionaryTopBar(
    wordCount: MutableState<Int>,
    onNavigate: () -> Unit,
    showFilters: MutableState<Boolean>,
    selectedFilter: MutableState<String?>,
    searchQuery: MutableState<String>,
    isSearching: MutableState<Boolean>,
    searchResults: MutableState<List<DictionaryEntry>>,
    filters: List<String>
) {
    Column {
        TopAppBar(
            title = {
                Column {
                    Text(Localizer.translate("nav.dictionary"), fontWeight = FontWeight.Bold)
                    // The word count is shown as a bare number under the title.
                    Text("${wordCount.value}", style = MaterialTheme.typography.bodySmall)
                }
            },
            actions = {
                IconButton(onClick = { showFilters.value = !showFilters.value }) {
                    Icon(Icons.Default.FilterList, contentDescription = null)
                }
                IconButton(onClick = onNavigate) {
                    Icon(Icons.Default.SportsEsports, contentDescription = null)
                }
            }
        )
        OutlinedTextField(
            value = searchQuery.value,
            onValueChange = { searchQuery.value = it },
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
            singleLine = true,
            leadingIcon = SearchOrProgressIcon(isSearching) as @Composable () -> Unit,
            trailingIcon = DictionaryClearButton(searchQuery, searchResults) as @Composable () -> Unit
        )
        if (showFilters.value) {
            LazyRow(
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // One chip per filter string. The chip whose string equals the current selection
                // is drawn as selected.
                items(filters) { filter ->
                    FilterChip(
                        selected = selectedFilter.value == filter,
                        onClick = { selectedFilter.value = if (selectedFilter.value == filter) null else filter },
                        label = { Text(filter) }
                    )
                }
            }
        }
    }
}

@Composable
fun DictionaryContent(
    paddingValues: PaddingValues,
    displayEntries: List<DictionaryEntry>,
    searchQuery: MutableState<String>,
    searchResults: MutableState<List<DictionaryEntry>>,
    isSearching: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    context: Context,
    selectedEntry: MutableState<DictionaryEntry?>,
    logoCount: MutableState<Int>
) {
    // DictionaryContent2 returns a function of the padding, applied at once so the Scaffold's
    // insets reach the list.
    DictionaryContent2(displayEntries, searchQuery, searchResults, isSearching, coroutineScope, context, selectedEntry, logoCount)(paddingValues)
}

@Composable
fun DictionaryDialogConfirmButton(onDismiss: () -> Unit) {
    TextButton(onClick = onDismiss) { Text(if (Localizer.getLanguage() == "sw") "Funga" else "Close") }
}

@Composable
fun DictionaryDialogTitle(entry: DictionaryEntry) {
    Column {
        Text(entry.swahili, fontWeight = FontWeight.Bold)
        Text(entry.english, style = MaterialTheme.typography.titleSmall, color = MaterialTheme.colorScheme.primary)
    }
}

/** English meaning, Swahili meaning, examples and synonyms of one word. */
@Suppress("UNCHECKED_CAST")
@Composable
fun DictionaryDialogText(entry: DictionaryEntry) {
    // The 400 dp height cap keeps long entries scrolling inside the dialog instead of stretching
    // it.
    LazyColumn(modifier = Modifier.heightIn(max = 400.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        item {
            Text("Meaning (English):", fontWeight = FontWeight.Bold)
            Text(entry.englishDefinition)
        }
        // The detail item is always added. Examples and synonyms appear only when non-empty, so an
        // entry without them shows two items.
        item(content = DictionaryDetailItemContent(entry) as @Composable LazyItemScope.() -> Unit)
        if (entry.examples.isNotEmpty()) {
            item {
                Text("Mfano / Example:", fontWeight = FontWeight.Bold)
                Text(entry.examples)
            }
        }
        if (entry.synonyms.isNotEmpty()) {
            item(content = SynonymsItemContent(entry) as @Composable LazyItemScope.() -> Unit)
        }
    }
}

@Composable
fun DictionaryEntryCardContent(entry: DictionaryEntry) {
    Column(modifier = Modifier.padding(16.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the Swahili word the remaining width and pushes the category label
            // to the row's end.
            Text(entry.swahili, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium, modifier = Modifier.weight(1f))
            Text(entry.category, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.primary)
        }
        Spacer(Modifier.height(4.dp))
        Text(entry.english, style = MaterialTheme.typography.bodyMedium)
    }
}

/** Label of the online lookup button: a spinner while the lookup runs. */
@Composable
fun ButtonLabelContent(isSearching: MutableState<Boolean>) {
    if (isSearching.value) {
        // While isSearching is true, a 20 dp spinner with a 2 dp stroke replaces the label text.
        CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
    } else {
        Text("Look up online")
    }
}
