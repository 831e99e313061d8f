/*
 * Preferences edit block that turns focus mode on, records the current time as its start, and
 * stores the duration and the auto-DND flag.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences

class DndSettingsWriter(
    private val durationMinutes: Long,
    private val autoEnableDnd: Boolean
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(prefs: MutablePreferences) {
        prefs[FocusModePrefs.FOCUS_MODE_ENABLED] = true
        prefs[FocusModePrefs.FOCUS_START_TIME] = System.currentTimeMillis()
        // Long.toInt keeps only the low 32 bits, so the duration must fit in an Int.
        prefs[FocusModePrefs.FOCUS_DURATION] = durationMinutes.toInt()
        prefs[FocusModePrefs.AUTO_ENABLE_DND] = autoEnableDnd
    }
}
