package unnamed

import android.content.Context
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.CloudDownload
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.dortevio.elimika.workers.OfflineContentSyncWorker
import kotlinx.coroutines.CoroutineScope

/** The unique-work name of the offline content download. */
const val OFFLINE_CONTENT_SYNC = "offline_content_sync"

/**
 * Enqueues the one-time offline content download (OfflineContentSyncWorker, a foreground job) once
 * the device is online; while one is queued or running, another request keeps it.
 */
fun enqueueOfflineContentSync(context: Context) {
    val request = OneTimeWorkRequestBuilder<OfflineContentSyncWorker>()
        .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
        .build()
    WorkManager.getInstance(context).enqueueUniqueWork(OFFLINE_CONTENT_SYNC, ExistingWorkPolicy.KEEP, request)
}

/** The sync row's trailing slot: a small spinner while syncing, else a chevron. */
fun SyncIconSlot(isSyncing: State<Boolean>): @Composable () -> Unit = {
    if (isSyncing.value) CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
    else Icon(Icons.Default.ChevronRight, null)
}

/**
 * The "download all exams" row's trailing slot: a small spinner while downloading, a check once the
 * full download is on the device, else the download icon.
 */
fun DownloadStatusIcon(
    scope: CoroutineScope,
    context: Context,
    downloadState: State<OfflineExamDownloader.DownloadState>,
    fullOfflineSize: MutableState<String>
): @Composable () -> Unit = {
    val state = downloadState.value
    when {
        state.isDownloading -> CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
        state.isComplete || fullOfflineSize.value != "Not downloaded" ->
            Icon(Icons.Default.CheckCircle, null, tint = MaterialTheme.colorScheme.primary)
        else -> Icon(Icons.Default.CloudDownload, null)
    }
}
