package unnamed

import android.content.Context
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * OfflineExamDownloader's full download: collects every post's file links and posters
 * (ResourceCollector), downloads each one under files/offline_exams (ItemDownloadTask), reports
 * each step through the downloader's state, then writes metadata.json. A call while a download runs
 * does nothing.
 */
suspend fun downloadAll(context: Context) = withContext(Dispatchers.IO) {
    val state = OfflineExamDownloader.`access$get_downloadState$p`()
    if (state.value.isDownloading) return@withContext
    state.value = OfflineExamDownloader.DownloadState(true, 0f, "Preparing...", 0, 0, 0L, 0L, null, false, false)
    val items = ResourceCollector()
    val offlineDir = File(context.filesDir, "offline_exams").apply { mkdirs() }
    val total = items.sumOf { it.estimatedSize }
    var downloaded = 0L
    items.forEachIndexed { index, item ->
        state.value = OfflineExamDownloader.DownloadState(true, index * 100f / items.size, item.title, index, items.size, downloaded, total, null, false, false)
        downloaded += ItemDownloadTask(offlineDir, item).download()
    }
    OfflineExamDownloader.`access$writeMetadata`(OfflineExamDownloader.INSTANCE, context, items)
    // copy with mask 0 ends the download: not downloading, complete.
    state.value = OfflineExamDownloader.DownloadState.copy(state.value, 100f, "", items.size, items.size, downloaded, total, null, 0)
}
