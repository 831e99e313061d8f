/*
 * Opens the focus-mode route on its own and checks its effect on the saved FocusModePrefs.
 * Choosing a length and starting saves an enabled session of that length; stopping a session under
 * a minute disables it and adds nothing to the total time. Without notification-policy access, the
 * Do Not Disturb switch only starts the access settings.
 */
package unnamed

import android.app.NotificationManager
import android.provider.Settings
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The focus-mode route: a chosen length starts a session, stop ends it; DND without access opens its settings. */
@RunWith(RobolectricTestRunner::class)
class FocusModeScreenTest {
    @get:Rule(order = 0)
    val host = ComposeHostRule()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Reads the first value the preferences flow emits, blocking the test thread.
     */
    private fun prefs() = runBlocking { FocusModePrefs.getPreferencesFlow(app).first() }

    @Suppress("UNCHECKED_CAST")
    private fun open() = compose.openRoute("focus-mode") { FocusModeRouteContent(it) as Function4<Any?, Any?, Any?, Any?, Any?> }

    @Test
    fun aChosenLengthStartsASessionAndStopEndsIt() {
        open()
        compose.onNodeWithText("45").performScrollTo().performClick()
        compose.onNodeWithText("45:00").assertExists()
        compose.onNodeWithText("Anza Focus").performScrollTo().performClick()
        // Waits for the saved state rather than the screen, because the save finishes
        // asynchronously.
        compose.waitUntil(5_000) { prefs().isEnabled }
        assertEquals(45, prefs().durationMinutes)
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Muda Uliosalia").fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithText("Simamisha Focus").performScrollTo().performClick()
        compose.waitUntil(5_000) { !prefs().isEnabled }
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Anza Focus").fetchSemanticsNodes().isNotEmpty() }
        // Stopping well under a minute after starting adds 0 to the total focus time.
        assertEquals(0L, prefs().totalFocusTime)
    }

    @Test
    fun doNotDisturbWithoutAccessOpensItsSettingsAndSavesNothing() {
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationPolicyAccessGranted(false)
        open()
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Do Not Disturb"))
        // Takes the first toggleable node on screen and relies on it being the Do Not Disturb
        // switch.
        compose.onAllNodes(isToggleable())[0].performClick()
        compose.waitForIdle()

        // The switch only starts the access settings screen and leaves autoEnableDnd false.
        assertEquals(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS, shadowOf(app).nextStartedActivity.action)
        assertFalse(prefs().autoEnableDnd)

        // With access granted the same switch saves the setting.
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationPolicyAccessGranted(true)
        compose.onAllNodes(isToggleable())[0].performClick()
        compose.waitUntil(5_000) { prefs().autoEnableDnd }
        assertTrue(prefs().autoEnableDnd)
    }
}
