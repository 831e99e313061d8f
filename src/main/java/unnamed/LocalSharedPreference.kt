package unnamed

import android.content.Context

/**
 * The app's local settings file ("elimika_prefs"). refresh() reads it again into the shared
 * settings state, so values written elsewhere (a restore, another screen) show at once.
 */
object LocalSharedPreference {
    fun refresh() {
        // Without an app context there is nothing to read; the state stays as it is.
        val prefs = SettingsState.appContext?.getSharedPreferences("elimika_prefs", Context.MODE_PRIVATE) ?: return
        when (val lang = prefs.getString("lang", null)) {
            "sw", "en" -> Localizer.languageState.value = lang
        }
        SettingsState.selectedAiModel.value = prefs.getString("selected_ai_model", null) ?: SettingsState.selectedAiModel.value
        SettingsState.themeMode.value = prefs.getInt("theme_mode", SettingsState.themeMode.value)
        SettingsState.notificationsEnabled.value = prefs.getBoolean("notifications_enabled", SettingsState.notificationsEnabled.value)
        SettingsState.accentColor.value = prefs.getLong("accent_color", SettingsState.accentColor.value)
    }
}
