/*
 * Exercises two routes shown with showAccountRoutes, which returns the NavHostController. The
 * notifications route lists entries from NotificationStore, and Clear all empties both the screen
 * and the stored "notifications" string. The onboarding route records that it was seen when Skip
 * is tapped, and its last slide leads to the auth route. The language is fixed to English and the
 * context holder is set before each test, so the English labels match.
 */
package unnamed

import android.content.Context
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The notifications route (the stored list, clear all) and the onboarding route (skip, or on to sign-in). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class NotificationsOnboardingRouteTest {
    @get:Rule(order = 0)
    val host = ComposeHostRule()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    private val app = RuntimeEnvironment.getApplication()

    /**
     * A getter reads the preferences fresh each time, so assertions see what the screen wrote.
     */
    private val prefs get() = app.getSharedPreferences("elimika_prefs", Context.MODE_PRIVATE)

    @Before
    fun english() {
        Localizer.languageState.value = "en"
        AppContextHolder.appContext = app
    }

    @Test
    fun clearAllEmptiesTheStoredNotifications() {
        // The entry is added on the UI thread, before the route is shown, so it appears in the
        // list.
        compose.runOnUiThread { NotificationStore.notifications.add(NotificationData("Mtihani mpya", "Kemia Kidato cha Nne", 1_700_000_000_000L)) }
        compose.showAccountRoutes("notifications")
        compose.onNodeWithText("Mtihani mpya").assertExists()
        compose.onNodeWithText("Clear all").performClick()
        compose.waitForIdle()
        compose.onNodeWithText("No notifications yet.").assertExists()
        // After clearing, the stored list is the empty JSON array.
        assertEquals("[]", prefs.getString("notifications", null))
    }

    @Test
    fun skippingOnboardingGoesHomeAndIsRemembered() {
        val nav = compose.showAccountRoutes("onboarding")
        compose.onNodeWithText("Skip").performClick()
        compose.waitForIdle()
        assertEquals("home", nav.currentDestination?.route)
        assertTrue(SettingsState.hasSeenOnboarding.value)
        // Skipping sets both the in-memory flag and the persisted has_seen_onboarding key.
        assertTrue(prefs.getBoolean("has_seen_onboarding", false))
    }

    @Test
    fun theLastSlideOffersSignIn() {
        val nav = compose.showAccountRoutes("onboarding")
        // Three taps on Next move from the first slide to the fourth, the last one.
        repeat(3) {
            compose.onNodeWithText("Next").performClick()
            compose.waitForIdle()
        }
        compose.onNodeWithText("Protect Your Data!").assertExists()
        compose.onNodeWithText("Create Account / Login").performClick()
        compose.waitForIdle()
        assertEquals("auth", nav.currentDestination?.route)
    }
}
