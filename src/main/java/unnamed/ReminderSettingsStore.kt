/*
 * Persists reading-reminder settings in a private SharedPreferences file and keeps one system
 * alarm in step with them. loadSettings rebuilds a ReminderSettings from the stored values, using
 * the same defaults as the data class for any missing key. saveSettings writes every field, then
 * either schedules the next reminder or cancels the pending one. Scheduling and cancelling build
 * the broadcast PendingIntent with the same request code and receiver, so each save replaces or
 * removes the single alarm rather than adding another.
 */
package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.dortevio.elimika.MainActivity
import com.dortevio.elimika.receivers.ReadingReminderReceiver
import java.util.Calendar

object ReminderSettingsStore {
    private const val PREFS_NAME = "reading_reminders"
    private const val KEY_ENABLED = "reminder_enabled"
    private const val KEY_HOUR = "reminder_hour"
    private const val KEY_MINUTE = "reminder_minute"
    private const val KEY_DAYS = "reminder_days"
    private const val KEY_MESSAGE = "reminder_message"
    private const val KEY_SOUND_ENABLED = "sound_enabled"
    private const val KEY_VIBRATE_ENABLED = "vibrate_enabled"
    private const val KEY_AUTO_OPEN = "auto_open_app"
    private const val KEY_REPEATS = "reminder_repeats"

    /**
     * Cancelling only finds the scheduled alarm if this request code and the receiver class match
     * those used when scheduling.
     */
    private const val REMINDER_REQUEST_CODE = 1001
    private const val NOTIFICATION_ID = 2001

    /**
     * With Calendar numbering, where Sunday is 1, the default days 1 to 5 mean Sunday through
     * Thursday.
     */
    data class ReminderSettings(
        val enabled: Boolean = false,
        val hour: Int = 9, // Default 9 AM
        val minute: Int = 0,
        // Calendar.DAY_OF_WEEK values
        val days: Set<Int> = setOf(1, 2, 3, 4, 5),
        val message: String = "Ni wakati wa kusoma!",
        val soundEnabled: Boolean = true,
        val vibrateEnabled: Boolean = true,
        val autoOpenApp: Boolean = true,
        /** Whether the day picker applies; off leaves the chosen days as they are. */
        val repeats: Boolean = true
    )

    @JvmStatic
    fun loadSettings(context: Context): ReminderSettings {
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        /**
         * Pieces of the stored days string that are not integers are dropped, so "1,,x,3" loads as
         * {1, 3}; a stored empty string loads as an empty set, not the default.
         */
        return ReminderSettings(
            enabled = prefs.getBoolean(KEY_ENABLED, false),
            hour = prefs.getInt(KEY_HOUR, 9),
            minute = prefs.getInt(KEY_MINUTE, 0),
            days = prefs.getString(KEY_DAYS, "1,2,3,4,5")
                ?.split(",")?.mapNotNull { it.toIntOrNull() }?.toSet()
                ?: setOf(1, 2, 3, 4, 5),
            message = prefs.getString(KEY_MESSAGE, "Ni wakati wa kusoma!") ?: "Ni wakati wa kusoma!",
            soundEnabled = prefs.getBoolean(KEY_SOUND_ENABLED, true),
            vibrateEnabled = prefs.getBoolean(KEY_VIBRATE_ENABLED, true),
            autoOpenApp = prefs.getBoolean(KEY_AUTO_OPEN, true),
            repeats = prefs.getBoolean(KEY_REPEATS, true)
        )
    }

    @JvmStatic
    fun saveSettings(context: Context, settings: ReminderSettings) {
        // Get system services first
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        // Save to preferences
        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // apply() writes asynchronously, and the scheduling below uses the settings argument
        // rather than re-reading preferences, so it does not wait for the write.
        prefs.edit().apply {
            putBoolean(KEY_ENABLED, settings.enabled)
            putInt(KEY_HOUR, settings.hour)
            putInt(KEY_MINUTE, settings.minute)
            // An empty days set is stored as an empty string and reads back as an empty set.
            putString(KEY_DAYS, settings.days.joinToString(","))
            putString(KEY_MESSAGE, settings.message)
            putBoolean(KEY_SOUND_ENABLED, settings.soundEnabled)
            putBoolean(KEY_VIBRATE_ENABLED, settings.vibrateEnabled)
            putBoolean(KEY_AUTO_OPEN, settings.autoOpenApp)
            putBoolean(KEY_REPEATS, settings.repeats)
            apply()
        }

        if (settings.enabled) {
            // Android 12 (API 31) and later can deny exact alarms, so the permission is checked;
            // earlier versions need no check.
            val canScheduleExact = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                alarmManager.canScheduleExactAlarms()
            } else {
                true
            }

            // Calculate next reminder
            val calendar = Calendar.getInstance()

            // Set to today's alarm time first
            calendar.set(Calendar.HOUR_OF_DAY, settings.hour)
            // Zeroing seconds and milliseconds makes the alarm fire at the start of the chosen
            // minute.
            calendar.set(Calendar.MINUTE, settings.minute)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)

            // If time has already passed today, start from tomorrow
            if (calendar.timeInMillis <= System.currentTimeMillis()) {
                // Example: a 9:00 reminder saved at 10:15 moves to 9:00 tomorrow; saved exactly at
                // 9:00:00 it also moves, because of the <= test.
                calendar.add(Calendar.DAY_OF_MONTH, 1)
            }

            // Find the next valid day
            var attempts = 0
            // Example: with days {2} (Monday) and a Saturday (7) candidate, it steps to Sunday and
            // then Monday, two additions. An empty set stops after seven additions, on the same
            // weekday one week later.
            while (!settings.days.contains(calendar.get(Calendar.DAY_OF_WEEK)) && attempts < 7) {
                calendar.add(Calendar.DAY_OF_MONTH, 1)
                attempts++
            }

            // The receiver gets the message and the three flags only through these extras.
            val intent = Intent(context, ReadingReminderReceiver::class.java).apply {
                putExtra("message", settings.message)
                putExtra("sound", settings.soundEnabled)
                putExtra("vibrate", settings.vibrateEnabled)
                putExtra("auto_open", settings.autoOpenApp)
            }

            // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent, so
            // the newest message and flags take effect.
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                REMINDER_REQUEST_CODE,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val showIntent = Intent(context, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // AlarmClockInfo uses this activity intent as the one the system can open when the
            // user looks at the upcoming alarm.
            val showPendingIntent = PendingIntent.getActivity(
                context,
                1002,
                showIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            try {
                if (canScheduleExact) {
                    // Exact alarm via setAlarmClock
                    val alarmClockInfo = AlarmManager.AlarmClockInfo(
                        calendar.timeInMillis,
                        showPendingIntent
                    )
                    // setAlarmClock fires at the exact time even in Doze and lets the system show
                    // the alarm as upcoming.
                    alarmManager.setAlarmClock(alarmClockInfo, pendingIntent)
                    calendar.time.toString()

                } else {
                    // Without exact-alarm permission, the reminder may be delivered later than the
                    // set time, but it can still fire while the device is idle.
                    alarmManager.setAndAllowWhileIdle(
                        AlarmManager.RTC_WAKEUP,
                        calendar.timeInMillis,
                        pendingIntent
                    )
                    calendar.time.toString()
                }
            } catch (e: Exception) {
                // Fallback to inexact alarm
                try {
                    // A failure here is swallowed; the settings stay saved and no alarm is
                    // scheduled.
                    alarmManager.setAndAllowWhileIdle(
                        AlarmManager.RTC_WAKEUP,
                        calendar.timeInMillis,
                        pendingIntent
                    )
                } catch (e2: Exception) {

                }
            }
        } else {
            // Cancel existing alarm
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // No extras are needed, because extras do not count when PendingIntents are matched;
            // the receiver class and request code are enough to find the scheduled alarm.
            val intent = Intent(context, ReadingReminderReceiver::class.java)
            val pendingIntent = PendingIntent.getBroadcast(
                context,
                REMINDER_REQUEST_CODE,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            // This removes the scheduled alarm, and the next line invalidates the PendingIntent
            // token itself.
            alarmManager.cancel(pendingIntent)
            pendingIntent.cancel()
        }
    }
}
