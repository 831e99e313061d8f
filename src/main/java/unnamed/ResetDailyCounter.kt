package unnamed

import androidx.datastore.preferences.core.MutablePreferences

/** Resetea el contador de recordatorios ignorados. */
internal fun resetDailyCounter(prefs: MutablePreferences) {
    // Writes an explicit 0 instead of removing the key.
    prefs[ReminderManager.REMINDERS_IGNORED] = 0
}
