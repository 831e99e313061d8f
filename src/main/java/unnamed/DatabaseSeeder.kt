package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope

/**
 * Stores the current time as the last study session and resets the ignored-reminder count.
 */
class DatabaseSeeder(private val context: Context) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = seed()

    suspend fun seed() {
        val ds = context.dataStore
        // Both keys are written in one edit, so they are stored together.
        ds.edit { prefs ->
            prefs[ReminderManager.LAST_STUDY_SESSION] = System.currentTimeMillis()
            prefs[ReminderManager.REMINDERS_IGNORED] = 0
        }
    }
}
