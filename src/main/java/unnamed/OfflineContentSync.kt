package unnamed

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.dortevio.elimika.workers.OfflineContentSyncWorker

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

/**
 * The sync row's trailing slot (DownloadStatusIcon2): a small spinner while syncing, the download
 * icon while the first sync has not completed, else a check.
 */
fun SyncIconSlot(isSyncing: MutableState<Boolean>): @Composable () -> Unit = {
    val context = LocalContext.current
    val notSynced = remember { mutableStateOf(false) }
    LaunchedEffect(isSyncing.value) { notSynced.value = !SyncPreferences.isFirstSyncComplete(context) }
    composeJava(remember { DownloadStatusIcon2(isSyncing, notSynced) })
}
