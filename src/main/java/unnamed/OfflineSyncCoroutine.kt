@file:JvmName("OfflineSyncCoroutine")

package unnamed

import androidx.work.ListenableWorker.Result
import androidx.work.workDataOf
import com.dortevio.elimika.workers.OfflineContentSyncWorker
import androidx.work.await
import java.util.concurrent.CancellationException

suspend fun offlineSyncCoroutine(worker: OfflineContentSyncWorker): Result = try {
    // Create notification channel
    worker.createNotificationChannel()

    // Show initial notification
    val foregroundInfo = worker.createForegroundInfo(0, "Initializing sync...")
    // This is awaited so the worker runs in the foreground before the long sync starts.
    worker.setForegroundAsync(foregroundInfo).await()

    // Perform the actual sync, reporting progress through the notification and work data
    val success = OfflineSyncTask(worker.applicationContext) { progress, source ->
        reportProgress(worker, progress, source)
    }.run()

    if (success) {
        worker.showCompletedNotification()
        Result.success()
    } else {
        worker.showFailedNotification("Could not complete sync. Please check your internet connection.")
        Result.failure()
    }
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    // Any other exception from setup or sync ends as a failure result, which WorkManager does not retry.
    worker.showFailedNotification("Sync error: ${e.message ?: "Unknown error"}")
    Result.failure()
}

/**
 * The sync's progress callback, also reached from RouteNavigator: the foreground notification and the
 * work's progress data follow each step. Returns Unit as an object for that Java caller.
 */
fun reportProgress(worker: OfflineContentSyncWorker, progress: Int, source: String): Any {
    try {
        // These updates are not awaited. Exceptions are swallowed, so a failed notification or
        // progress write never aborts the sync.
        worker.setForegroundAsync(worker.createForegroundInfo(progress, source))
        worker.setProgressAsync(workDataOf("progress" to progress, "current_source" to source))
    } catch (e: Exception) {
        // Progress updates are best-effort
    }
    return Unit
}
