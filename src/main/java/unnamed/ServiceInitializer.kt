package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.dortevio.elimika.R

/**
 * Creates the notification channel that the reminders and push messages post to, and shows a
 * push message.
 */
object ServiceInitializer {
    fun initialize(context: Context) {
        if (Build.VERSION.SDK_INT < 26) return
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(NotificationChannel("elimika_general", "Elimika", NotificationManager.IMPORTANCE_HIGH))
    }

    fun showNotification(context: Context, title: String, body: String) {
        val notification = NotificationCompat.Builder(context, "elimika_general")
            .setSmallIcon(R.drawable.ic_alarm_notification)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .build()
        try {
            // Each message gets its own id, so a new one does not replace the last.
            NotificationManagerCompat.from(context).notify(System.currentTimeMillis().toInt(), notification)
        } catch (e: SecurityException) { }
    }
}
