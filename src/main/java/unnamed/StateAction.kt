package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState

/**
 * Click handlers that change one remembered state; [index] selects which one runs.
 * 23: the overlay-screen row turns the overlay screen on or off and saves it;
 * 24: closes the overlay permission dialog.
 */
class StateAction(val index: Int, val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        when (index) {
            23 -> {
                val enabled = !state.value
                state.value = enabled
                SettingsState.overlayScreenEnabled.value = enabled
                SettingsState.appContext?.getSharedPreferences("elimika_prefs", Context.MODE_PRIVATE)
                    ?.edit()?.putBoolean("overlay_screen_enabled", enabled)?.apply()
            }
            24 -> state.value = false
        }
    }
}
