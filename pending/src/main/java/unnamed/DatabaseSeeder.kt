package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit

/**
 * Stores the current time as the last study session and resets the ignored-reminder count.
 */
class DatabaseSeeder(private val context: Context) {
    suspend fun seed() {
        val ds = PreferencesStore.dataFlow(context)
        // Both keys are written in one edit, so they are stored together.
        ds.edit { prefs ->
            prefs[ReminderManager.getLastStudySession()] = System.currentTimeMillis()
            prefs[ReminderManager.getRemindersIgnored()] = 0
        }
    }
}
