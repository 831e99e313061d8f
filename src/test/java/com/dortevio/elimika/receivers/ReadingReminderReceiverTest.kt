/*
 * Saves enabled reminder settings for all seven days, fires the single alarm that the save
 * scheduled, and checks what follows. It expects notification 2001 on elimika_general carrying the
 * message and a full-screen intent, a start of AlarmActivity with the message as an extra, and
 * exactly one alarm scheduled afterwards.
 */
package com.dortevio.elimika.receivers

import android.app.AlarmManager
import android.app.NotificationManager
import android.os.Looper
import com.dortevio.elimika.AlarmActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import unnamed.ReminderSettingsStore

@RunWith(RobolectricTestRunner::class)
class ReadingReminderReceiverTest {
    @Test
    fun theFiredAlarmPostsTheReminderOpensTheAlarmScreenAndSetsTheNextAlarm() {
        // Makes Robolectric report exact alarms as allowed; this is set before the save because
        // the save is where scheduling happens.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val app = RuntimeEnvironment.getApplication()
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        ReminderSettingsStore.saveSettings(app, ReminderSettingsStore.ReminderSettings(enabled = true, message = "Soma Kemia sasa", days = (1..7).toSet()))

        // single() requires that saving the settings left exactly one scheduled alarm.
        alarms.fireAlarm(alarms.scheduledAlarms.single())
        // Runs whatever work the receiver posted to the main looper before the results are
        // checked.
        shadowOf(Looper.getMainLooper()).idle()

        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(2001)
        assertEquals("elimika_general", notification.channelId)
        assertEquals("Soma Kemia sasa", notification.extras.getString("android.text"))
        assertNotNull(notification.fullScreenIntent)
        val started = shadowOf(app).nextStartedActivity
        assertEquals(AlarmActivity::class.java.name, started.component!!.className)
        assertEquals("Soma Kemia sasa", started.getStringExtra("message"))
        // After the alarm fires, exactly one alarm is expected, for the next reminder.
        assertEquals(1, alarms.scheduledAlarms.size)
    }
}
