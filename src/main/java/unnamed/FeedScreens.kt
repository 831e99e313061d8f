/*
 * Builds the feed's secondary screens, reading history and downloads, each in a Scaffold under
 * FeedTopBar. Reading history loads its store once on entry and then follows the readingHistory
 * state. Downloads follows the offline DAO's flow of all records and filters it in memory by the
 * chosen resource type. A single nullable state holds the item to delete and drives the
 * confirmation dialog. Navigation is left to the onBack and open callbacks the caller passes in.
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.dortevio.elimika.data.offline.OfflineDataStore
import java.text.SimpleDateFormat
import java.util.Locale

/** The top bar of the feed's secondary screens: the title and the back arrow (ArrowBackIconSingleton). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun FeedTopBar(title: String, onBack: () -> Unit, actions: @Composable () -> Unit = {}) {
    TopAppBar(
        title = { Text(title) },
        navigationIcon = { IconButton(onClick = onBack, content = ArrowBackIconSingleton.INSTANCE as @Composable () -> Unit) },
        actions = { actions() }
    )
}

/** The posts the user has read, newest first, under the count label; tapping one opens it again. */
@Composable
fun ReadingHistoryScreen(onBack: () -> Unit, onOpenPost: (Post) -> Unit) {
    val context = LocalContext.current
    // The language is read on each composition; any code other than "sw" gets English titles.
    val useSwahili = Localizer.getLanguage() == "sw"
    // Keyed on Unit, so the load runs once when the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) { ReadingHistoryStore.load(context) }
    // The screen recomposes whenever readingHistory emits a new list.
    val history = readingHistory.collectAsState()
    Scaffold(topBar = { FeedTopBar(if (useSwahili) "Historia ya Kusoma" else "Reading History", onBack) }) { pad ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(pad),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            item(content = ReadingCountLabel(useSwahili, history))
            // filterIsInstance drops any history entry that is not a Post, so the rows cover only
            // posts while the count label reads the whole state.
            val posts = history.value.filterIsInstance<Post>()
            // Keys join source and id, so the same id 7 from two sources gives two distinct keys.
            // Lazy list keys must be unique, so the list must not hold one post twice.
            items(posts.size, key = { "${posts[it].source}_${posts[it].id}" }) { PostItemLambda(posts, onOpenPost)(this, it) }
        }
    }
}

/**
 * The downloaded files, newest first (DownloadItem rows), under chips that keep one kind (PDF,
 * video, notes: ResetStateAction kinds 19-22); a completed one opens in the reader, a long press
 * asks to delete it (DownloadDeleteButton removes the file, then the record).
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun DownloadsScreen(onBack: () -> Unit, onOpen: (DownloadedContent) -> Unit) {
    val context = LocalContext.current
    val useSwahili = Localizer.getLanguage() == "sw"
    // remember has no keys, so the store is initialized and the flow obtained once for the
    // screen's lifetime. collectAsState starts from emptyList, so the first frame shows the empty
    // message until the DAO emits.
    val downloads by remember {
        OfflineDataStore.initialize(context)
        OfflineDataStore.getDao().getAllDownloads()
    }.collectAsState(emptyList())
    // A non-null value both opens the dialog and names the record it would delete; null closes it.
    val showDeleteDialog = remember { mutableStateOf<DownloadedContent?>(null) }
    // null stands for the "All" chip; any other value keeps only downloads of that ResourceType.
    val kind = remember { mutableStateOf<ResourceType?>(null) }
    val scope = rememberCoroutineScope()
    // The formatter is built once per screen with the locale current at that moment.
    val dateFormat = remember { SimpleDateFormat("dd MMM yyyy", Locale.getDefault()) }
    Scaffold(topBar = { FeedTopBar(if (useSwahili) "Vipakuliwa" else "Downloads", onBack) }) { pad ->
        if (downloads.isEmpty()) {
            Box(Modifier.fillMaxSize().padding(pad), contentAlignment = Alignment.Center) {
                Text(
                    if (useSwahili) "Hakuna vipakuliwa bado" else "No downloads yet",
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        } else {
            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(pad),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                item {
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        FilterChip(kind.value == null, ResetStateAction(19, kind), { Text(if (useSwahili) "Zote" else "All") })
                        FilterChip(kind.value == ResourceType.PDF, ResetStateAction(20, kind), { Text("PDF") })
                        FilterChip(kind.value == ResourceType.VIDEO, ResetStateAction(21, kind), { Text("Video") }, leadingIcon = { composeJava(DownloadsIconContent.INSTANCE) })
                        FilterChip(kind.value == ResourceType.NOTE, ResetStateAction(22, kind), { Text(if (useSwahili) "Noti" else "Notes") }, leadingIcon = { composeJava(DescriptionIconLambda.INSTANCE) })
                    }
                }
                // The filter runs again on each recomposition, so changing kind re-filters at
                // once; each row is keyed by its record id.
                items(downloads.filter { kind.value == null || it.contentType == kind.value }, key = { it.id }) { item ->
                    Box(Modifier.combinedClickable(onClick = {}, onLongClick = { showDeleteDialog.value = item })) {
                        DownloadItem(item, { onOpen(item) }, useSwahili, dateFormat)
                    }
                }
            }
        }
    }
    // Copied into a local so the dialog's lambdas see one fixed, non-null record.
    val toDelete = showDeleteDialog.value
    if (toDelete != null) {
        AlertDialog(
            onDismissRequest = { showDeleteDialog.value = null },
            confirmButton = { DownloadDeleteButton(scope, toDelete, showDeleteDialog, useSwahili) },
            dismissButton = {
                TextButton(onClick = { showDeleteDialog.value = null }) { Text(Localizer.translate("common.cancel")) }
            },
            title = { Text(if (useSwahili) "Futa kipakuliwa?" else "Delete download?") },
            text = { Text(toDelete.title) }
        )
    }
}
