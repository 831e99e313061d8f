package unnamed

import com.dortevio.elimika.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsStateTest {
    @Test
    fun settingsWrittenToElimikaPrefsComeBackOnTheNextStart() {
        val app = RuntimeEnvironment.getApplication()
        Localizer.context = app
        Localizer.languageState.value = "sw"
        Localizer.toggleLanguage()
        // TopBarActions (not yet in the build) saves the chosen model this way.
        app.getSharedPreferences("elimika_prefs", 0).edit().putString("selected_ai_model", "qwen").apply()

        // A fresh start: the in-memory state is back at its defaults, and MainActivity restores it.
        Localizer.languageState.value = "sw"
        SettingsState.selectedAiModel.value = "gpt120b"
        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val activity = controller.get()
        // The start steps run on the IO dispatcher; the splash stays until they are done.
        val deadline = System.currentTimeMillis() + 10_000
        while (activity.isLoading.value && System.currentTimeMillis() < deadline) {
            shadowOf(activity.mainLooper).idle()
            Thread.sleep(20)
        }

        assertEquals("en", Localizer.languageState.value)
        assertEquals("qwen", SettingsState.selectedAiModel.value)
        assertEquals(false, activity.isLoading.value)
        controller.destroy()
    }
}
