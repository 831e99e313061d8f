/*
 * Opens the reminder route on its own through openRoute, casting ReminderRouteContent to the
 * four-argument function type that helper invokes. After each UI step the test checks the result
 * in ReminderSettingsStore or in Robolectric's shadow AlarmManager and broadcast list. The steps
 * run in one test on one application, so each step starts from the settings saved by the step
 * before it.
 */
package unnamed

import android.app.AlarmManager
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import com.dortevio.elimika.receivers.ReadingReminderReceiver
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

/** The reminder route: the master switch sets the alarm, repeat days are stored, a test reminder goes out. */
@RunWith(RobolectricTestRunner::class)
class ReadingReminderScreenTest {
    @get:Rule(order = 0)
    val host = ComposeHostRule()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun switchingRemindersOnSetsTheAlarmAndTheChosenDaysAndTestReminderFollow() {
        // Lets the shadow AlarmManager report that exact alarms may be scheduled before the switch
        // is turned on.
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val app = RuntimeEnvironment.getApplication()
        // Localizer is given the application context for the strings this route displays.
        Localizer.context = app
        @Suppress("UNCHECKED_CAST")
        compose.openRoute("reminder") { ReminderRouteContent(it) as Function4<Any?, Any?, Any?, Any?, Any?> }

        compose.onNodeWithText("Vikumbusho vya Kusoma").assertExists()
        // The first toggleable node is taken to be the master switch.
        compose.onAllNodes(isToggleable())[0].performClick()
        compose.waitForIdle()
        assertTrue(ReminderSettingsStore.loadSettings(app).enabled)
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.single()
        // No time was chosen, so hour 9 is the default; Calendar.getInstance reads the trigger
        // time in the device's default time zone.
        assertEquals(9, Calendar.getInstance().apply { timeInMillis = alarm.triggerAtTime }.get(Calendar.HOUR_OF_DAY))

        // Saturday joins the default weekdays.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Jumamosi"))
        compose.onNodeWithText("Jumamosi").performClick()
        compose.waitForIdle()
        // The stored days are compared as a Set, so order is irrelevant, but any missing or extra
        // value fails.
        assertEquals(setOf(1, 2, 3, 4, 5, 7), ReminderSettingsStore.loadSettings(app).days)

        // The message is kept by the save button, and the reminder carries it.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Hifadhi"))
        // onNode requires exactly one match, so the message field must be the only editable field
        // on the screen.
        compose.onNode(hasSetTextAction()).performTextReplacement("Soma sasa")
        compose.onNodeWithText("Hifadhi").performClick()
        compose.waitForIdle()
        assertEquals("Soma sasa", ReminderSettingsStore.loadSettings(app).message)

        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Jaribu Kikumbusho"))
        compose.onNodeWithText("Jaribu Kikumbusho").performClick()
        compose.waitForIdle()
        // The most recent broadcast must be an explicit intent addressed to
        // ReadingReminderReceiver.
        val sent = shadowOf(app).broadcastIntents.last()
        assertEquals(ReadingReminderReceiver::class.java.name, sent.component!!.className)
        // The test reminder carries the saved message in its "message" extra.
        assertEquals("Soma sasa", sent.getStringExtra("message"))
    }
}
