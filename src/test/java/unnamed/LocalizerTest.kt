/*
 * Flips Localizer between Swahili and English and checks a translated key after each flip. It also
 * checks that each toggle stores the new code under "lang" in "elimika_prefs". The context is set
 * first, because the toggle writes through it.
 */
package unnamed

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LocalizerTest {
    @Test
    fun toggleSwitchesSwahiliAndEnglishAndSavesTheChoiceForTheNextStart() {
        val context = RuntimeEnvironment.getApplication()
        Localizer.context = context
        // The test starts from Swahili, so the first toggle always leads to English.
        Localizer.languageState.value = "sw"
        assertEquals("Tuma", Localizer.translate("ai.send"))

        Localizer.toggleLanguage()
        assertEquals("Send", Localizer.translate("ai.send"))
        // StartupPrefsLoader restores the language from this file and key.
        assertEquals("en", context.getSharedPreferences("elimika_prefs", Context.MODE_PRIVATE).getString("lang", null))

        Localizer.toggleLanguage()
        assertEquals("Tuma", Localizer.translate("ai.send"))
        assertEquals("sw", context.getSharedPreferences("elimika_prefs", Context.MODE_PRIVATE).getString("lang", null))
    }
}
