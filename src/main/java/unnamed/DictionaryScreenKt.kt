/*
 * Shows an offline dictionary behind a download gate. DictionaryScreen reads a stored flag from
 * the dictionary data store, and until that flag is true it shows DictionaryDownloadScreen, whose
 * button runs ProgressTicker.tick on the IO dispatcher and feeds the reported progress into state.
 * Once the flag or a successful tick sets that state to true, DictionaryContentScreen takes over.
 * It holds the search, filter, selection and word-count state and hands these as MutableState
 * objects to the top bar and the list content. A query of two or more characters starts a
 * debounced search, and a non-null selectedEntry opens DictionaryDetailDialog until it is
 * dismissed.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CloudDownload
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Owns all dictionary UI state and picks which entries to show. It passes the state holders
 * themselves, not their values, so any writes made by DictionaryTopBar or DictionaryContent show
 * up here and trigger recomposition.
 */
@Composable
private fun DictionaryContentScreen(onNavigate: () -> Unit) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val searchQuery = remember { mutableStateOf("") }
    val selectedFilter = remember { mutableStateOf<String?>(null) }
    val showFilters = remember { mutableStateOf(false) }
    // While this is non-null, the detail dialog at the end of this function is composed for that
    // entry.
    val selectedEntry = remember { mutableStateOf<DictionaryEntry?>(null) }
    val isSearching = remember { mutableStateOf(false) }
    val searchResults = remember { mutableStateOf<List<DictionaryEntry>>(emptyList()) }
    
    // Total word count
    val cachedWordCount = remember { mutableStateOf(0) }
    // Remembered without keys, so the filter list is built once for the lifetime of this
    // composable.
    val filters = remember { DictionaryEntries.filters() }
    
    // Load total word count on first composition
    LaunchedEffect(Unit) {
        // The count stays 0 until CountWordsSuspend returns. The same state is passed to the top
        // bar as wordCount and to the content as logoCount.
        cachedWordCount.value = withContext(Dispatchers.IO) {
            CountWordsSuspend(context)
        }
    }
    
    // Search with debouncing
    LaunchedEffect(searchQuery.value) {
        // A query shorter than two characters never reaches the search; any earlier results are
        // cleared instead.
        if (searchQuery.value.length >= 2) {
            // isSearching is set before the wait. The effect is keyed on the query, so each new
            // keystroke cancels the running coroutine while it sits in delay. Only a query left
            // unchanged for 500 ms reaches the search call.
            isSearching.value = true
            // Debounce: wait 500ms after user stops typing
            delay(500)
            // Up to 50 results
            val results = withContext(Dispatchers.IO) {
                // The query is read again here after the delay; the third argument caps the number
                // of returned entries at 50.
                SearchCoursesSuspend(context, searchQuery.value, 50)
            }
            // Results are written only if the coroutine was not cancelled by a newer query while
            // the search ran.
            searchResults.value = results
            isSearching.value = false
        } else {
            searchResults.value = emptyList()
            isSearching.value = false
        }
    }
    
    // Get entries to display
    val displayEntries = remember(searchQuery.value, selectedFilter.value, searchResults.value) {
        // Branch order sets priority: search results win over a category filter, which wins over
        // the full list. A search with no matches does not show an empty list. For example, query
        // "xq" with zero results and no filter falls through to DictionaryEntries.all().
        when {
            // If searching, show search results
            searchQuery.value.length >= 2 && searchResults.value.isNotEmpty() -> searchResults.value
            // If filter selected, show category filtered
            selectedFilter.value != null -> DictionaryEntries.byCategory(selectedFilter.value!!)
            // Default
            else -> DictionaryEntries.all()
        }
    }
    
    // The top bar and the body receive the same state objects, so a change made in either is
    // visible to the other.
    Scaffold(
        topBar = {
            DictionaryTopBar(
                wordCount = cachedWordCount,
                onNavigate = onNavigate,
                showFilters = showFilters,
                selectedFilter = selectedFilter,
                searchQuery = searchQuery,
                isSearching = isSearching,
                searchResults = searchResults,
                filters = filters
            )
        }
    ) { paddingValues ->
        DictionaryContent(
            paddingValues = paddingValues,
            displayEntries = displayEntries,
            searchQuery = searchQuery,
            searchResults = searchResults,
            isSearching = isSearching,
            coroutineScope = coroutineScope,
            context = context,
            selectedEntry = selectedEntry,
            logoCount = cachedWordCount
        )
    }
    
    // Dictionary Detail Dialog
    selectedEntry.value?.let { entry ->
        DictionaryDetailDialog(
            entry = entry,
            onDismiss = { selectedEntry.value = null }
        )
    }
}

/**
 * Both an outside tap and the confirm button call onDismiss. In DictionaryContentScreen that
 * clears selectedEntry, which removes the dialog.
 */
@Composable
private fun DictionaryDetailDialog(
    entry: DictionaryEntry,
    onDismiss: () -> Unit
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { DictionaryDialogConfirmButton(onDismiss = onDismiss) },
        title = { DictionaryDialogTitle(entry = entry) },
        text = { DictionaryDialogText(entry = entry) }
    )
}

/**
 * A stateless screen; whether it shows the progress bar or the button depends only on
 * isDownloading, and the bar level comes from progress.
 */
@Composable
private fun DictionaryDownloadScreen(
    onDownload: () -> Unit,
    isDownloading: Boolean,
    progress: Int
) {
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
            modifier = Modifier.size(100.dp),
            tint = MaterialTheme.colorScheme.primary
        )
        
        Spacer(modifier = Modifier.height(24.dp))
        
        Text(
            text = "Kamusi / Dictionary",
            style = MaterialTheme.typography.headlineMedium,
            fontWeight = FontWeight.Bold
        )
        
        Spacer(modifier = Modifier.height(8.dp))
        
        Text(
            text = "100,000+ words • Offline Access",
            style = MaterialTheme.typography.titleMedium,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
        
        Spacer(modifier = Modifier.height(32.dp))
        
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant)
        ) {
            Column(modifier = Modifier.padding(16.dp)) {
                Text("✓ Kiswahili → English translations", style = MaterialTheme.typography.bodyMedium)
                Text("✓ English → Kiswahili translations", style = MaterialTheme.typography.bodyMedium)
                Text("✓ Part of speech & examples", style = MaterialTheme.typography.bodyMedium)
                Text("✓ Categories: proverbs, verbs, nouns", style = MaterialTheme.typography.bodyMedium)
                Text("✓ Fully offline - no internet needed", style = MaterialTheme.typography.bodyMedium)
            }
        }
        
        Spacer(modifier = Modifier.height(32.dp))
        
        // While a download runs, the button is replaced, so onDownload cannot be triggered a
        // second time from this screen.
        if (isDownloading) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Progress is taken as a percentage and scaled to the 0..1 fraction the indicator
                // expects, e.g. 45 becomes 0.45.
                LinearProgressIndicator(
                    progress = progress / 100f,
                    modifier = Modifier.fillMaxWidth()
                )
                Spacer(modifier = Modifier.height(8.dp))
                Text(
                    text = "Downloading... $progress%",
                    style = MaterialTheme.typography.bodyMedium
                )
            }
        } else {
            Button(
                onClick = onDownload,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
            ) {
                Text("COMING SOON", style = MaterialTheme.typography.titleMedium)
            }
            
            Spacer(modifier = Modifier.height(8.dp))
            
            Text(
                text = "Download once, use offline forever",
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Makes the whole card the click target for onClick and leaves the entry layout to
 * DictionaryEntryCardContent.
 */
@Composable
fun DictionaryEntryCard(
    entry: DictionaryEntry,
    onClick: () -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        colors = CardDefaults.cardColors(
            containerColor = MaterialTheme.colorScheme.surface
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        DictionaryEntryCardContent(entry = entry)
    }
}

/**
 * Entry point that gates the dictionary. Until the stored flag or a finished download sets
 * isDictionaryDownloaded, only the download screen is shown; after that, DictionaryContentScreen
 * is shown with onOpenGame as its navigation callback.
 */
@Composable
fun DictionaryScreen(onOpenGame: () -> Unit) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    
    val isDictionaryDownloaded = remember { mutableStateOf(false) }
    val isDownloading = remember { mutableStateOf(false) }
    val downloadProgress = remember { mutableStateOf(0) }
    val showDownloadDialog = remember { mutableStateOf(false) }
    
    // Check download status on first composition
    LaunchedEffect(Unit) {
        // Only the first value emitted by the data store flow is taken, so later changes to the
        // stored flag do not update this screen.
        val data = context.dictionaryDataStore.data
        val downloaded = UnsafeFlowWrapper(data).first()
        isDictionaryDownloaded.value = downloaded
        
        if (!isDictionaryDownloaded.value) {
            showDownloadDialog.value = true
        }
    }
    
    // On first composition the flag starts false, so the download screen is shown until the
    // LaunchedEffect above has read the stored value.
    if (!isDictionaryDownloaded.value) {
        DictionaryDownloadScreen(
            onDownload = {
                isDownloading.value = true
                coroutineScope.launch {
                    // The IO work returns a Boolean that decides whether the gate opens.
                    val success = withContext(Dispatchers.IO) {
                        // Only the third callback argument is used; it is written straight into
                        // downloadProgress, which the progress bar reads.
                        ProgressTicker.tick({ _, _, progress ->
                            downloadProgress.value = progress
                        }, context)
                    }
                    // On failure the flag stays false, so the download screen remains.
                    if (success) {
                        isDictionaryDownloaded.value = true
                    }
                    // Cleared on success and on failure alike, so after a failed attempt the
                    // button comes back for another try.
                    isDownloading.value = false
                }
            },
            isDownloading = isDownloading.value,
            progress = downloadProgress.value
        )
    } else {
        // Show actual Dictionary UI
        DictionaryContentScreen(onNavigate = onOpenGame)
    }
}
