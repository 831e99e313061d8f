package unnamed

import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.ListenableWorker.Result
import com.dortevio.elimika.workers.ContentUpdateCheckWorker
import org.json.JSONArray

/**
 * Body of ContentUpdateCheckWorker.doWork: asks each content site for its newest post and shows the
 * "New Content Available" notification when one of them is not in the local posts cache yet.
 * Nothing is cached here, so the notice comes back on later checks until the app loads the posts.
 */
suspend fun checkContentUpdates(worker: ContentUpdateCheckWorker): Result = try {
    AiModelCatalog.initDatabase(worker.applicationContext)
    val posts = AiModelCatalog.getDatabase().getBadgeDao()
    // A site that cannot be reached counts as having nothing new.
    val found = CategoryRepository.categories.any { source ->
        runCatching {
            val page = AiModelCatalog.fetchPage(AiModelCatalog.INSTANCE, "${source.baseUrl}/wp-json/wp/v2/posts?orderby=date&order=desc&page=1&per_page=1")
            val newest = page?.let { JSONArray(it.first).optJSONObject(0) }
            newest != null && posts.getPostByLocalId("${source.key}_${newest.optLong("id")}") == null
        }.getOrDefault(false)
    }
    if (found) {
        // The notification goes to this channel, which nothing else creates.
        NotificationManagerCompat.from(worker.applicationContext).createNotificationChannel(
            NotificationChannelCompat.Builder("content_updates_channel", NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName("Content Updates")
                .build()
        )
        worker.showUpdateNotification()
    }
    Result.success()
} catch (e: Exception) {
    Result.failure()
}
