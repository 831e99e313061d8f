/*
 * Builds a preferences-edit block that adds the focused minutes to the stored total, counting a
 * missing total as zero, and turns focus mode off.
 */
package unnamed

import kotlin.jvm.internal.Ref
import androidx.datastore.preferences.core.MutablePreferences

/**
 * The minutes are read from the reference only when the edit runs.
 */
fun updateFocusTime(
    focusedMinutes: Ref.LongRef
): suspend (MutablePreferences) -> Unit = { preferences ->
        val lastSave = preferences[FocusModePrefs.TOTAL_FOCUS_TIME] ?: 0L
        preferences[FocusModePrefs.TOTAL_FOCUS_TIME] = lastSave + focusedMinutes.element

        // Disable focus mode
        preferences[FocusModePrefs.FOCUS_MODE_ENABLED] = false
    }
