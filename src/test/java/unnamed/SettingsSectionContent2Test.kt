/*
 * Composes SettingsSectionContent2 on its own inside a Column, invoking the returned content with
 * that Column's scope. It starts from theme mode 0, whose row reads "System Default". One tap must
 * move SettingsState.themeMode to 1 and write 1 under theme_mode in elimika_prefs.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The settings screen's app section: tapping the theme row changes the theme and saves it. */
@RunWith(RobolectricTestRunner::class)
class SettingsSectionContent2Test {
    @get:Rule(order = 0)
    val host = ComposeHostRule()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun themeRowTapSetsTheNextModeAndSavesItToElimikaPrefs() {
        val app = RuntimeEnvironment.getApplication()
        SettingsState.appContext = app
        Localizer.context = app
        // Theme mode lives in shared state, so it is reset to 0 to make the row's label and the
        // next mode predictable.
        SettingsState.themeMode.value = 0
        compose.setContent {
            MaterialTheme { Column { SettingsSectionContent2(app).invoke(this) } }
        }

        compose.onNodeWithText("System Default").performClick()
        compose.waitForIdle()

        assertEquals(1, SettingsState.themeMode.value)
        // The default of -1 makes a missing key fail the check rather than match a real mode.
        assertEquals(1, app.getSharedPreferences("elimika_prefs", Context.MODE_PRIVATE).getInt("theme_mode", -1))
    }
}
