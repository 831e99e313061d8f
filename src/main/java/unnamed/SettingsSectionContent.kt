/*
 * Builds the sync and storage rows of a settings column by reading state holders shared with its
 * caller, separated by inset dividers. The rows take effect through two request flags. Tapping
 * sync sets syncEnabled, and tapping download sets downloadRequested. Nothing is started here, so
 * the code that watches those flags does the work. Subtitles are computed on each recomposition
 * from the current values of the states.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CloudDownload
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material.icons.filled.Storage
import androidx.compose.material.icons.filled.Sync
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * syncEnabled and downloadRequested are the only holders this class writes, and only ever to true;
 * the rest are read-only here apart from what downloadStatusIcon does with fullOfflineSize.
 */
class SettingsSectionContent(
    private val downloadState: State<OfflineExamDownloader.DownloadState>,
    private val syncStatus: MutableState<String>,
    private val isSyncing: MutableState<Boolean>,
    private val syncEnabled: MutableState<Boolean>,
    private val lastSyncTime: MutableState<Long?>,
    private val offlineStorageSize: MutableState<String>,
    private val fullOfflineSize: MutableState<String>,
    private val downloadRequested: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val context: Context
) : ColumnContent {
    @Composable
    override operator fun invoke(columnScope: ColumnScope) {
        // The subtitle falls back to a fixed prompt whenever syncStatus is an empty string.
        settingsItemWithLambda(
            icon = Icons.Default.Sync,
            title = "Sync Offline Content",
            subtitle = syncStatus.value.takeIf { it.isNotEmpty() } ?: "Download latest educational materials",
            onClick = {
                if (!isSyncing.value) {
                    // A tap while isSyncing is true is ignored, so a running sync is not requested
                    // again.
                    syncEnabled.value = true
                }
            },
            trailing = SyncIconSlot(isSyncing)
        )
        Divider(modifier = Modifier.padding(horizontal = 16.dp))
        settingsItemWithLambda(
            icon = Icons.Default.Schedule,
            title = "Last Synced",
            // Relative time for the last week, an absolute date after that
            subtitle = if (lastSyncTime.value != null) {
                // diff is in milliseconds; a timestamp in the future gives a negative diff, which
                // takes the "Just now" branch.
                val diff = System.currentTimeMillis() - lastSyncTime.value!!
                // Integer division truncates, for example a diff of 7,200,000 ms skips the first
                // two branches and gives 7,200,000 / 3,600,000 = 2, "2 hours ago", while 90,000 ms
                // gives "1 minutes ago".
                when {
                    diff < 60_000 -> "Just now"
                    diff < 3600_000 -> "${diff / 60_000} minutes ago"
                    diff < 86400_000 -> "${diff / 3600_000} hours ago"
                    // 604,800,000 ms is seven days; from that age on, the absolute date and time
                    // in the default locale is shown instead.
                    diff < 604800_000 -> "${diff / 86400_000} days ago"
                    else -> SimpleDateFormat("MMM dd, yyyy 'at' HH:mm", Locale.getDefault()).format(Date(lastSyncTime.value!!))
                }
            } else "Never",
            onClick = { }
        )
        Divider(modifier = Modifier.padding(horizontal = 16.dp))
        settingsItemWithLambda(
            icon = Icons.Default.Storage,
            title = "Offline Storage",
            subtitle = offlineStorageSize.value,
            onClick = { }
        )
        Divider(modifier = Modifier.padding(horizontal = 16.dp))
        // The download state is read once for the subtitle, while the click handler reads
        // downloadState.value again at tap time.
        val downloadProgress = downloadState.value
        settingsItemWithLambda(
            icon = Icons.Default.CloudDownload,
            title = "Download ALL Exams",
            subtitle = when {
                // toInt truncates the percentage, so a progress of 42.9 shows as 42%.
                downloadProgress.isDownloading -> "${downloadProgress.currentItem} (${downloadProgress.progress.toInt()}%)"
                downloadProgress.isComplete -> "Complete! ${OfflineExamDownloader.formatSize(downloadProgress.downloadedSize)}"
                // The exact text "Not downloaded" stands for no full download; any other value is
                // shown as the downloaded size.
                fullOfflineSize.value != "Not downloaded" -> "Downloaded: ${fullOfflineSize.value}"
                else -> "Download all exams for 100% offline (2-3 GB)"
            },
            onClick = {
                if (!downloadState.value.isDownloading) {
                    // Taps during an active download are ignored, so only one download request is
                    // raised at a time.
                    downloadRequested.value = true
                }
            },
            trailing = downloadStatusIcon(scope, context, downloadState, fullOfflineSize)
        )
    }
}
