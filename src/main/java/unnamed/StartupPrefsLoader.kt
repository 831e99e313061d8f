/*
 * Restores saved preferences into shared app state at startup, then finishes startup. It is a
 * suspend function value taking a CoroutineScope, so a caller can run it from a coroutine. The
 * tamper check runs first, then the application context is handed to the holders, then language
 * and settings are read from one private preferences file, and the model database setup and
 * completeStartup run last.
 */
package unnamed

import android.content.Context
import com.dortevio.elimika.MainActivity
import kotlinx.coroutines.CoroutineScope

class StartupPrefsLoader(
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        SecurityGuardian.detectTampering(activity)
        AppContextHolder.appContext = activity.applicationContext

        Localizer.context = activity.applicationContext

        // A missing key reads as "sw"; only "sw" or "en" are applied, so any other stored value
        // leaves languageState as it was.
        val savedLang =  activity.getSharedPreferences("elimika_prefs", Context.MODE_PRIVATE).getString("lang", "sw")
        when (savedLang) {
            "sw", "en" -> Localizer.languageState.value = savedLang
        }

        SettingsState.appContext = activity.applicationContext

        // Restore the saved settings into the shared state
        val resumedPrefs = activity.getSharedPreferences("elimika_prefs", Context.MODE_PRIVATE)

        val resumedBase = resumedPrefs.getString("elimika_base", null)
        // Missing or blank values are skipped, so SettingsState keeps its existing base URL and
        // key instead of taking an empty string.
        if ((resumedBase?.isBlank() == false)) SettingsState.baseUrl.value = resumedBase

        val resumedKey = resumedPrefs.getString("groq_key", null)
        if ((resumedKey?.isBlank() == false)) SettingsState.apiKey.value = resumedKey

        // The elvis guards against a stored null, so selectedAiModel always receives a non-null
        // id.
        val resumedModel = resumedPrefs.getString("selected_ai_model", "gpt120b") ?: "gpt120b"
        SettingsState.selectedAiModel.value = resumedModel

        val resumedTheme = resumedPrefs.getInt("theme_mode", 0)
        SettingsState.themeMode.value = resumedTheme

        val resumedNotifications = resumedPrefs.getBoolean("notifications_enabled", true)
        SettingsState.notificationsEnabled.value = resumedNotifications

        val resumedAccent = resumedPrefs.getLong("accent_color", 0xFFF59E0B)
        SettingsState.accentColor.value = resumedAccent

        val resumedOnboarding = resumedPrefs.getBoolean("has_seen_onboarding", false)
        SettingsState.hasSeenOnboarding.value = resumedOnboarding

        val resumedDisclaimer = resumedPrefs.getBoolean("has_accepted_disclaimer", false)
        SettingsState.hasAcceptedDisclaimer.value = resumedDisclaimer

        val resumedOverlay = resumedPrefs.getBoolean("overlay_screen_enabled", false)
        SettingsState.overlayScreenEnabled.value = resumedOverlay

        // These run after every setting above is restored, so anything they read from
        // SettingsState already holds the saved values.
        AiModelCatalog.initDatabase(activity)
        completeStartup(activity)
    }
}
