/*
 * Runs a background content-update check on the IO dispatcher by passing this worker to
 * checkContentUpdates, whose return value becomes the work Result. Because the worker is passed
 * in, that call can use showUpdateNotification. The notification it posts relaunches MainActivity
 * in a fresh task and sets an extra that flags a content update.
 */
package com.dortevio.elimika.workers

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.internal.StabilityInferred
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.dortevio.elimika.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import androidx.core.app.NotificationCompat
import unnamed.checkContentUpdates

/**
 * WorkManager worker for checking content updates in background.
 */
@StabilityInferred(parameters = 0)
class ContentUpdateCheckWorker(
    private val appContext: Context,
    params: WorkerParameters
) : CoroutineWorker(appContext, params) {

    /**
     * withContext moves the check off WorkManager's default dispatcher, and its last expression is
     * the Result reported back.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        checkContentUpdates(this@ContentUpdateCheckWorker)
    }

    internal fun showUpdateNotification() {
        // Intent to open the app when notification is tapped
        val intent = Intent(appContext, MainActivity::class.java).apply {
            // NEW_TASK is required when starting an activity from a non-activity context. With
            // CLEAR_TASK, any existing task is cleared before MainActivity starts.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("trigger_content_update", true)
        }

        // Request code 0 with FLAG_UPDATE_CURRENT means repeated calls reuse one PendingIntent and
        // refresh its extras.
        val pendingIntent = PendingIntent.getActivity(
            appContext,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        val builder = NotificationCompat.Builder(appContext, "content_updates_channel")
        builder.setContentTitle("New Content Available! \uD83D\uDCDA")
        builder.setContentText("Tap to download the latest educational materials")
        builder.setSmallIcon(android.R.drawable.stat_sys_download)
        // 0 is the default priority.
        builder.setPriority(0)
        // 16: cancel the notification when it is tapped
        builder.setAutoCancel(true)
        builder.setContentIntent(pendingIntent)
        val notification = builder.build()

        val notificationManager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Fixed id 2010 means a later call replaces the earlier notice instead of adding a second
        // one.
        notificationManager.notify(2010, notification)
    }
}
