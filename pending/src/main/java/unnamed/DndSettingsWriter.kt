package unnamed

import androidx.datastore.preferences.core.MutablePreferences

class DndSettingsWriter(
    private val durationMinutes: Long,
    private val autoEnableDnd: Boolean
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[FocusModePrefs.getFocusModeEnabled()] = true
        // The start time is taken when the edit runs, in epoch milliseconds. The duration is
        // stored in minutes.
        prefs[FocusModePrefs.getFocusStartTime()] = System.currentTimeMillis()
        prefs[FocusModePrefs.getFocusDuration()] = durationMinutes
        prefs[FocusModePrefs.getAutoEnableDnd()] = autoEnableDnd
    }
}
