package unnamed

import android.content.Context
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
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

/** The sync row's trailing slot: a small spinner while syncing, else a chevron. */
fun SyncIconSlot(isSyncing: State<Boolean>): @Composable () -> Unit = {
    if (isSyncing.value) CircularProgressIndicator(Modifier.size(20.dp), strokeWidth = 2.dp)
    else Icon(Icons.Default.ChevronRight, null)
}
