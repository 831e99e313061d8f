/*
 * Decides whether to post a motivational notification, using two timestamps and a counter kept in
 * the app's preferences DataStore. maybeSendReminder reads one snapshot and returns early if no
 * reminder time is stored. If a study session is newer than the last reminder, it hands the edit
 * to resetDailyCounter and stops. Otherwise it posts one randomly chosen message once at least
 * twenty minutes have passed and fewer than three reminders have been counted, then increments the
 * counter.
 */
package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import com.dortevio.elimika.R
import kotlin.random.Random
import kotlinx.coroutines.flow.first

object ReminderManager {
    /**
     * maybeSendReminder returns at once while this key is absent, so no reminder can fire until it
     * is written.
     */
    val LAST_REMINDER_TIME = longPreferencesKey("last_reminder_time")
    /**
     * Incremented after each posted reminder and compared against MAX_REMINDERS_PER_DAY.
     */
    val REMINDERS_IGNORED = intPreferencesKey("reminders_ignored")
    /**
     * Read as 0 when absent, so the study-after-reminder reset cannot fire for a positive reminder
     * timestamp until a session is recorded.
     */
    val LAST_STUDY_SESSION = longPreferencesKey("last_study_session")

    /**
     * A fixed ID means a new reminder replaces any earlier one still showing.
     */
    private const val NOTIFICATION_ID_MOTIVATION = 3001
    private const val MAX_REMINDERS_PER_DAY = 3
    /**
     * Compared with the whole minutes elapsed since LAST_REMINDER_TIME.
     */
    private const val MINUTES_BEFORE_FIRST_REMINDER = 20L

    private val MOTIVATIONAL_MESSAGES = listOf(
        "Kijana soma! Mtaani kugumu, elimu ndiyo ufunguo wa mafanikio.",
        "Wazazi na ndugu wana kuangalia wewe. Usiwaache chini!",
        "Bahati yako iko mikononi mwako. Soma leo, ufanikiwe kesho!",
        "Njia ya mafanikio ina anzia kwenye vitabu. Endelea kusoma!",
        "Unafikiri ni rahisi? Hakuna kilichobora bila jasho. Soma sasa!",
        "Familia yako inakuamini. Usiposome, utawaaibisha. Soma!",
        "Baadaye utakuwa hero au zero? Chaguo ni lako. Soma!",
        "Wenzako wanasoma, wewe unafanya nini? Simama ujisomeshe!",
        "Elimu ni silaha yenye nguvu zaidi. Jifunze na ushinde!",
        "Mtihani unakuja, wewe uko tayari? Soma sasa kabla haujachelewa!",
        "Ndoto zako zitakuwa kweli tu kwa kujifunza. Soma!",
        "Usipoteze muda! Kila dakika ni muhimu. Fungua vitabu vyako!",
        "Malengo yako yanahitaji bidii. Kazi ngumu leo, furaha kesho!",
        "Unataka kuwa nani baadaye? Doctor? Engineer? Soma!",
        "Elimu ni uwekezaji bora. Invest kwako mwenyewe leo!",
        "Hakuna njia ya mkato. Soma kwa bidii, ufanikiwe!",
        "Wazazi wako wamefanya kazi ngumu kukusomesha. Waheshimu!",
        "Marafiki wanacheza, wewe soma. Kesho watakulaumu kwanza!",
        "Division 1 haipatikani kwa kulala. Amka ujisomeshe!",
        "Saa hizi ni muhimu! Fanya kila dakika ihesabike. Soma!"
    )

    suspend fun maybeSendReminder(context: Context) {
        val prefs = context.dataStore.data.first()
        val lastReminderTime = prefs[LAST_REMINDER_TIME] ?: return
        val lastStudyTime = prefs[LAST_STUDY_SESSION] ?: 0L
        val reminderIgnored = prefs[REMINDERS_IGNORED] ?: 0

        val now = System.currentTimeMillis()
        // Integer division to whole minutes: 1,199,999 ms gives 19, which is still below the
        // 20-minute threshold.
        val timeSinceLastReminder = (now - lastReminderTime) / (1000 * 60)

        // The user studied after the last reminder, so the ignored count starts over.
        if (lastStudyTime > lastReminderTime) {
            context.dataStore.edit(::resetDailyCounter)
            return
        }

        // Example: 25 minutes elapsed with 2 ignored posts a reminder and stores 3. The next check
        // then fails because 3 is not below 3.
        if (timeSinceLastReminder >= MINUTES_BEFORE_FIRST_REMINDER && reminderIgnored < MAX_REMINDERS_PER_DAY) {

            // nextInt(size) returns 0 through size minus 1, so any of the twenty messages can be
            // picked.
            val randomMessage = MOTIVATIONAL_MESSAGES[Random.nextInt(MOTIVATIONAL_MESSAGES.size)]

            // Tapping opens the app's launch activity in a fresh task and clears the old back
            // stack. The intent is null if the package has no launch entry.
            val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)?.apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            // FLAG_UPDATE_CURRENT reuses an existing PendingIntent with request code 0 and updates
            // its intent.
            val pendingIntent = PendingIntent.getActivity(
                context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            // The vibration pattern alternates wait and buzz in milliseconds: start at once, buzz
            // 300, pause 200, buzz 300.
            val notification = NotificationCompat.Builder(context, "elimika_general")
                .setSmallIcon(R.drawable.ic_alarm_notification)
                .setContentTitle("Ujumbe Maalum")
                .setContentText(randomMessage)
                .setStyle(NotificationCompat.BigTextStyle().bigText(randomMessage))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setVibrate(longArrayOf(0, 300, 200, 300))
                .setColor(0xFFD32F2F.toInt())
                .setColorized(true)
                .build()

            // A SecurityException from notify is swallowed, so the counter below is still
            // incremented even when nothing was shown.
            try {
                NotificationManagerCompat.from(context).notify(NOTIFICATION_ID_MOTIVATION, notification)
            } catch (e: SecurityException) { }

            // Stores the count from the snapshot read at the start plus one, not a value re-read
            // inside the edit.
            context.dataStore.edit {
                it[REMINDERS_IGNORED] = reminderIgnored + 1
            }
        }
    }
}
