package unnamed

import android.content.Context
import com.dortevio.elimika.data.offline.OfflineDataStore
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
    OfflineDataStore.initialize(context)
    items.forEachIndexed { index, item ->
        state.value = OfflineExamDownloader.DownloadState(true, index * 100f / items.size, item.title, index, items.size, downloaded, total, null, false, false)
        val size = ItemDownloadTask(offlineDir, item).download()
        downloaded += size
        // Each item is recorded for the downloads list: ItemDownloadTask writes it as <id>.<ext>
        // in its category's folder; a site page is an article and an image is kept with the notes.
        val file = offlineDir.walk().firstOrNull { it.isFile && it.name.startsWith("${item.id}.") }
        val type = when (item.type) { "pdf" -> ResourceType.PDF; "content" -> ResourceType.ARTICLE; else -> ResourceType.NOTE }
        val now = System.currentTimeMillis()
        OfflineDataStore.getDao().insertDownload(DownloadedContent(item.id, item.title, item.category, type, item.url, file?.path ?: "", size,
            if (size > 0) DownloadStatus.COMPLETED else DownloadStatus.FAILED, 100, null, null, null, now, now))
    }
    OfflineExamDownloader.`access$writeMetadata`(OfflineExamDownloader.INSTANCE, context, items)
    // copy with mask 0 ends the download: not downloading, complete.
    state.value = OfflineExamDownloader.DownloadState.copy(state.value, 100f, "", items.size, items.size, downloaded, total, null, 0)
}
