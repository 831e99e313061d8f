/*
 * Syncs offline content in the background by passing this worker to offlineSyncCoroutine on the IO
 * dispatcher; that call's return value is the work Result. The worker also supplies notification
 * helpers that all use one low-importance channel, which createNotificationChannel registers. The
 * progress notification for foreground execution uses id 2001. The success and failure notices use
 * their own ids, so they never replace the progress notification or each other.
 */
package com.dortevio.elimika.workers

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.compose.runtime.internal.StabilityInferred
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.core.app.NotificationCompat
import androidx.work.ForegroundInfo
import unnamed.offlineSyncCoroutine

/**
 * WorkManager worker for syncing offline content in background.
 */
@StabilityInferred(parameters = 0)
class OfflineContentSyncWorker(
    private val appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        offlineSyncCoroutine(this@OfflineContentSyncWorker)
    }

    /**
     * progress is a percentage of a maximum of 100. For example, 0 shows an indeterminate bar and
     * 40 shows a bar 40% full. message becomes the notification text.
     */
    internal fun createForegroundInfo(progress: Int, message: String): ForegroundInfo {
        val builder = NotificationCompat.Builder(appContext, "offline_sync_channel")
        builder.setContentTitle("Downloading Offline Content")
        builder.setContentText(message)
        builder.setSmallIcon(android.R.drawable.stat_sys_download)
        // Indeterminate progress while nothing has been downloaded yet
        val indeterminate = progress == 0
        builder.setProgress(100, progress, indeterminate)
        // 2: ongoing notification
        builder.setOngoing(true)
        builder.setSilent(true)
        // -1 is low priority, which matches the channel's low importance on Android versions that
        // have no channels.
        builder.setPriority(-1)
        val notification = builder.build()

        // 1: data sync foreground service type
        if (Build.VERSION.SDK_INT >= 29) {
            // On API 29 and later, the third argument declares the foreground service type.
            return ForegroundInfo(2001, notification, 1)
        }
        // Below API 29, no service type is passed.
        return ForegroundInfo(2001, notification, 0)
    }

    /**
     * Calling this again with the same id does not add a duplicate channel. Android only updates
     * the existing channel's name and description.
     */
    internal fun createNotificationChannel() {
        val channel = NotificationChannel(
            "offline_sync_channel",
            "Offline Content Sync",
            NotificationManager.IMPORTANCE_LOW
        )
        channel.description = "Shows progress when downloading offline content"
        // Badges are turned off, so an ongoing download does not mark the launcher icon.
        channel.setShowBadge(false)

        val notificationManager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }

    internal fun showCompletedNotification() {
        val builder = NotificationCompat.Builder(appContext, "offline_sync_channel")
        builder.setContentTitle("\u2705 Offline Content Ready!")
        builder.setContentText("All educational content downloaded successfully")
        builder.setSmallIcon(android.R.drawable.stat_sys_download_done)
        builder.setPriority(0)
        // 16: cancel the notification when it is tapped
        builder.setAutoCancel(true)
        val notification = builder.build()

        val notificationManager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Id 2002 keeps this notice separate from the 2001 progress notification.
        notificationManager.notify(2002, notification)
    }

    internal fun showFailedNotification(message: String) {
        val builder = NotificationCompat.Builder(appContext, "offline_sync_channel")
        builder.setContentTitle("\u26a0\ufe0f Download Failed")
        builder.setContentText(message)
        builder.setSmallIcon(android.R.drawable.stat_notify_error)
        builder.setPriority(0)
        // 16: cancel the notification when it is tapped
        builder.setAutoCancel(true)
        val notification = builder.build()

        val notificationManager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Id 2003 keeps failures separate from progress and completion notices, and a later
        // failure replaces an earlier one.
        notificationManager.notify(2003, notification)
    }
}
