package unnamed

import android.content.Context
import android.content.Intent
import com.dortevio.elimika.receivers.ReadingReminderReceiver
import java.util.Locale

/** Helpers of the reading-reminder screen: the shown time and the test reminder. */
object ReminderScheduler {
    /** 24-hour time as the picker sets it: formatTime(7, 5) gives "07:05". */
    fun formatTime(hour: Int, minute: Int): String = String.format(Locale.US, "%02d:%02d", hour, minute)

    /** Fires the reading reminder now, with the saved message and options, through the alarm's receiver. */
    fun sendTestNotification(context: Context) {
        val settings = ReminderSettingsStore.loadSettings(context)
        val intent = Intent(context, ReadingReminderReceiver::class.java).apply {
            putExtra("message", settings.message)
            putExtra("sound", settings.soundEnabled)
            putExtra("vibrate", settings.vibrateEnabled)
            putExtra("auto_open", settings.autoOpenApp)
        }
        context.sendBroadcast(intent)
    }
}
