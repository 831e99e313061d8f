/*
 * Suspends on OfflineDataStore.fetchResult for the download's id, then sets showDeleteDialog back
 * to null.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.dortevio.elimika.data.offline.OfflineDataStore

suspend fun DeleteDownloadAction(download: DownloadedContent, showDeleteDialog: MutableState<DownloadedContent?>) {
    OfflineDataStore.fetchResult(download.id)
    showDeleteDialog.value = null
}
