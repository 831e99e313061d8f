/*
 * Marks the first sync as done and records the current time in milliseconds, both in one
 * preferences edit.
 */
package unnamed

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

suspend fun StatusFlagUpdater(prefs: DataStore<Preferences>) {
    prefs.edit { settings ->
        settings[SyncPreferences.firstSyncComplete] = true
        settings[SyncPreferences.lastSyncTime] = System.currentTimeMillis()
    }
}
