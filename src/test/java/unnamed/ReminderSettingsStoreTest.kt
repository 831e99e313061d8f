/*
 * Calls ReminderSettingsStore.saveSettings directly, with no UI, and inspects the shadow
 * AlarmManager. Saving an enabled 7:30 reminder for all seven days must leave exactly one alarm:
 * one with alarm-clock info, set in the future, whose PendingIntent targets
 * ReadingReminderReceiver. Saving the loaded settings again with only enabled switched to false
 * must leave no alarm scheduled.
 */
package unnamed

import android.app.AlarmManager
import com.dortevio.elimika.receivers.ReadingReminderReceiver
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

@RunWith(RobolectricTestRunner::class)
class ReminderSettingsStoreTest {
    @Test
    fun savingAnEnabledReminderSetsTheAlarmClockAndTurningItOffCancelsIt() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val app = RuntimeEnvironment.getApplication()
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))

        ReminderSettingsStore.saveSettings(app, ReminderSettingsStore.ReminderSettings(enabled = true, hour = 7, minute = 30, days = (1..7).toSet()))

        val alarm = alarms.scheduledAlarms.single()
        assertNotNull(alarm.alarmClockInfo)
        val at = Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }
        assertEquals(7, at.get(Calendar.HOUR_OF_DAY))
        assertEquals(30, at.get(Calendar.MINUTE))
        // Every day is selected, so if 7:30 has already passed today the trigger must still land
        // ahead of now.
        assertTrue(alarm.triggerAtTime > System.currentTimeMillis())
        assertEquals(ReadingReminderReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)

        ReminderSettingsStore.saveSettings(app, ReminderSettingsStore.loadSettings(app).copy(enabled = false))

        assertTrue(alarms.scheduledAlarms.isEmpty())
    }
}
