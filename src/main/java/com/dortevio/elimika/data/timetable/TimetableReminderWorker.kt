package com.dortevio.elimika.data.timetable

import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.dortevio.elimika.R
import unnamed.ServiceInitializer

/**
 * Shows the reminder of one timetable entry; SaveEntryJob schedules it with the entry's id, title,
 * description, start time and location as input; the notification shows the title, time and place.
 */
class TimetableReminderWorker(
    context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        val entryId = inputData.getString("entryId") ?: return Result.failure()
        val title = inputData.getString("title") ?: ""
        val startTime = inputData.getString("startTime") ?: ""
        val location = inputData.getString("location") ?: ""
        val text = if (location.isEmpty()) startTime else "$startTime - $location"
        ServiceInitializer.initialize(applicationContext)
        val builder = NotificationCompat.Builder(applicationContext, "elimika_general")
            .setSmallIcon(R.drawable.ic_alarm_notification)
            .setContentTitle(title)
            .setContentText(text)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
        try {
            NotificationManagerCompat.from(applicationContext).notify(entryId.hashCode(), builder.build())
        } catch (e: SecurityException) { }
        return Result.success()
    }
}
