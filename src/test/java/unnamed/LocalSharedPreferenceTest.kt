/*
 * Writes language, theme mode and AI model to the "elimika_prefs" file, then calls MultiLambda(11)
 * with true and checks that Localizer and SettingsState hold the stored values. The finally block
 * puts the defaults back and idles the looper, so later tests start from "sw", theme 0 and
 * "gpt120b".
 */
package unnamed

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LocalSharedPreferenceTest {
    @Test
    fun settingsWrittenToThePreferencesShowAfterARefresh() {
        val app = RuntimeEnvironment.getApplication()
        SettingsState.appContext = app
        app.getSharedPreferences("elimika_prefs", 0).edit()
            .putString("lang", "en").putInt("theme_mode", 2).putString("selected_ai_model", "qwen").commit()
        try {
            // MultiLambda kind 11 is the callback that refreshes the local preferences.
            MultiLambda(11)(true)

            assertEquals("en", Localizer.languageState.value)
            assertEquals(2, SettingsState.themeMode.value)
            assertEquals("qwen", SettingsState.selectedAiModel.value)
        } finally {
            Localizer.languageState.value = "sw"
            SettingsState.themeMode.value = 0
            SettingsState.selectedAiModel.value = "gpt120b"
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
