package unnamed

import androidx.datastore.preferences.core.MutablePreferences

// Stores the current time and resets the counter to zero
class TimeSyncCollector : suspend (MutablePreferences) -> Unit {
   override suspend operator fun invoke(preferences: MutablePreferences) {
      // DataStore commits both writes together when the block returns.
      preferences[ReminderManager.LAST_REMINDER_TIME] = System.currentTimeMillis()
      preferences[ReminderManager.REMINDERS_IGNORED] = 0
   }
}
