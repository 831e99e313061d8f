/*
 * Builds the composable that shows the offline-exams download status: a progress ring while
 * downloading and a check when complete. Otherwise it shows a delete button or a download icon,
 * depending on whether fullOfflineSize holds the "Not downloaded" marker. Delete launches
 * DeleteOfflineExamsJob in the given scope, which writes that marker back so the icon returns to
 * download.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Download
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun downloadStatusIcon(
    scope: CoroutineScope,
    context: Context,
    downloadState: State<OfflineExamDownloader.DownloadState>,
    fullOfflineSize: MutableState<String>,
): @Composable () -> Unit = {
    val state = downloadState.value
    when {
        state.isDownloading -> {
            // Turns the 0–100 percentage into the 0..1 fraction the indicator expects, e.g. 45
            // becomes 0.45.
            val progress = state.progress / 100f
            CircularProgressIndicator(progress = progress, modifier = Modifier.size(24.dp), strokeWidth = 2.dp)
        }
        state.isComplete -> {
            Icon(Icons.Filled.CheckCircle, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
        }
        else -> {
            // Exact match on the text DeleteOfflineExamsJob writes; any other value, such as a
            // size, is taken to mean files exist.
            if (fullOfflineSize.value != "Not downloaded") {
                IconButton(onClick = { scope.launch { DeleteOfflineExamsJob(context, fullOfflineSize).run() } }) {
                    Icon(Icons.Filled.Delete, contentDescription = "Delete Offline Exams")
                }
            } else {
                Icon(Icons.Filled.Download, contentDescription = null)
            }
        }
    }
}
