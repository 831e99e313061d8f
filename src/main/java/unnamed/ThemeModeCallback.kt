package unnamed

import android.content.Context

/**
 * The settings theme row's click: moves from [currentMode] to the next of system (0), light (1)
 * and dark (2), sets it in SettingsState and saves it as "theme_mode" in elimika_prefs.
 */
class ThemeModeCallback(val currentMode: Int) : () -> Unit {
    override fun invoke() {
        val next = (currentMode + 1) % 3
        SettingsState.themeMode.value = next
        SettingsState.appContext?.getSharedPreferences("elimika_prefs", Context.MODE_PRIVATE)
            ?.edit()?.putInt("theme_mode", next)?.apply()
    }
}
