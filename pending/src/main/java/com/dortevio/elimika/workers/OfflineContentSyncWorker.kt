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
import unnamed.Y00
import unnamed.tG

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
     * Progress is read against a maximum of 100, so callers pass a percentage. A value of 0 shows
     * an indeterminate bar instead of an empty one.
     */
    private fun createForegroundInfo(progress: Int, message: String): tG {
        val builder = Y00(appContext, "offline_sync_channel")
        builder.e = Y00.b("Downloading Offline Content")
        builder.f = Y00.b(message)
        builder.z.icon = android.R.drawable.stat_sys_download
        // Indeterminate progress while nothing has been downloaded yet
        val indeterminate = progress == 0
        builder.n = 100
        builder.o = progress
        builder.p = indeterminate
        // 2: ongoing notification
        builder.d(2, true)
        builder.A = true
        builder.k = -1
        val notification = builder.a()

        // 1: data sync foreground service type
        if (Build.VERSION.SDK_INT >= 29) {
            // Every progress update reuses id 2001, so the same notification is updated in place.
            return tG(2001, notification, 1)
        }
        return tG(2001, notification, 0)
    }

    /**
     * This channel id must match the one used by all three notifications here. IMPORTANCE_LOW
     * keeps the frequent progress updates silent.
     */
    private fun createNotificationChannel() {
        val channel = NotificationChannel(
            "offline_sync_channel",
            "Offline Content Sync",
            NotificationManager.IMPORTANCE_LOW
        )
        channel.description = "Shows progress when downloading offline content"
        channel.setShowBadge(false)

        val notificationManager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }

    private fun showCompletedNotification() {
        val builder = Y00(appContext, "offline_sync_channel")
        builder.e = Y00.b("\u2705 Offline Content Ready!")
        builder.f = Y00.b("All educational content downloaded successfully")
        builder.z.icon = android.R.drawable.stat_sys_download_done
        builder.k = 0
        // 16: cancel the notification when it is tapped
        builder.d(16, true)
        val notification = builder.a()

        val notificationManager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Ids 2002 and 2003 differ from each other and from 2001, so a completion or failure
        // notice stays separate from the progress notification.
        notificationManager.notify(2002, notification)
    }

    private fun showFailedNotification(message: String) {
        val builder = Y00(appContext, "offline_sync_channel")
        builder.e = Y00.b("\u26a0\ufe0f Download Failed")
        builder.f = Y00.b(message)
        builder.z.icon = android.R.drawable.stat_notify_error
        builder.k = 0
        // 16: cancel the notification when it is tapped
        builder.d(16, true)
        val notification = builder.a()

        val notificationManager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(2003, notification)
    }
}
