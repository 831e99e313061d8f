/*
 * Robolectric test of the alarm path: a test notification starts AlarmActivity, the dismiss action
 * runs, and the test checks the notification, the MainActivity intent, the finishing activity and
 * the stored study-session time.
 */
package com.dortevio.elimika

import android.app.NotificationManager
import android.content.Intent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AlarmActionHandler
import unnamed.ReminderManager
import unnamed.ReminderScheduler
import unnamed.dataStore

@RunWith(RobolectricTestRunner::class)
class AlarmActivityTest {
    @Test
    fun dismissingTheAlarmRecordsAStudySessionClearsTheReminderAndOpensTheApp() {
        val app = RuntimeEnvironment.getApplication()
        ReminderScheduler.sendTestNotification(app)
        // Running the main looper's queued work lets the notification's activity start get
        // recorded before it is read on the next line.
        shadowOf(app.mainLooper).idle()
        val alarmIntent = shadowOf(app).nextStartedActivity
        // setup takes the activity through create, start and resume, so the handler acts on a
        // running activity.
        val controller = Robolectric.buildActivity(AlarmActivity::class.java, alarmIntent).setup()
        val activity = controller.get()

        AlarmActionHandler(activity, 0).invoke()

        // The notification with id 2001 must be gone from the shadow manager once the alarm is
        // dismissed.
        assertNull(shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(2001))
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        assertTrue(opened.getBooleanExtra("from_reminder", false))
        assertTrue(activity.isFinishing)
        // The session time is written asynchronously, so this waits on the settings flow until the
        // key appears; the test fails if it has not appeared after 5000 ms.
        runBlocking { withTimeout(5000) { app.dataStore.data.first { it[ReminderManager.LAST_STUDY_SESSION] != null } } }
        controller.destroy()
    }
}
