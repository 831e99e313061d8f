package com.dortevio.elimika.receivers

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.dortevio.elimika.AlarmActivity
import com.dortevio.elimika.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.DataStorePreloadCoroutine
import unnamed.Localizer
import unnamed.ReminderSettingsStore
import unnamed.ServiceInitializer

/**
 * Fires at the reading-reminder time that ReminderSettingsStore schedules. Posts the reminder
 * notification (id 2001, the one AlarmActivity's buttons cancel); with auto-open on it also shows
 * AlarmActivity, as a full-screen intent and a direct start. Then it schedules the next reminder
 * day, since an alarm clock fires once.
 */
class ReadingReminderReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val message = intent.getStringExtra("message") ?: "Ni wakati wa kusoma!"
        val autoOpen = intent.getBooleanExtra("auto_open", true)

        val alarmIntent = Intent(context, AlarmActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra("message", message)
            putExtra("sound", intent.getBooleanExtra("sound", true))
            putExtra("vibrate", intent.getBooleanExtra("vibrate", true))
        }
        val alarmPendingIntent = PendingIntent.getActivity(
            context,
            1003,
            alarmIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        ServiceInitializer.initialize(context)
        val builder = NotificationCompat.Builder(context, "elimika_general")
            .setSmallIcon(R.drawable.ic_alarm_notification)
            .setContentTitle(Localizer.translate("reminder.title"))
            .setContentText(message)
            .setCategory(NotificationCompat.CATEGORY_ALARM)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(alarmPendingIntent)
            .setAutoCancel(true)
        if (autoOpen) {
            builder.setFullScreenIntent(alarmPendingIntent, true)
        }
        try {
            NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, builder.build())
        } catch (e: SecurityException) { }

        if (autoOpen) {
            context.startActivity(alarmIntent)
        }

        // Stamps the reminder time for ReminderManager's follow-up reminders.
        CoroutineScope(Dispatchers.IO).launch { DataStorePreloadCoroutine(context.applicationContext)(this) }

        // Saving the stored settings again schedules the next day's alarm (or cancels when off).
        ReminderSettingsStore.saveSettings(context, ReminderSettingsStore.loadSettings(context))
    }

    companion object {
        /** ReminderSettingsStore's NOTIFICATION_ID; also the offline-sync progress id. */
        const val NOTIFICATION_ID = 2001
    }
}
