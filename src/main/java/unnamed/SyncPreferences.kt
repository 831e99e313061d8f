/*
 * Reads whether the first sync is complete from the context's preferences DataStore. It exposes
 * both keys so other code can write them.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

object SyncPreferences {
    private val FIRST_SYNC_COMPLETE = booleanPreferencesKey("first_sync_complete")
    private val LAST_SYNC_TIME = longPreferencesKey("last_sync_time")

    suspend fun isFirstSyncComplete(context: Context): Boolean {
        return try {
            // Only the first emitted snapshot is taken, and a missing key reads as false.
            context.dataStore.data
                .map { it[FIRST_SYNC_COMPLETE] ?: false }
                .first()
        } catch (e: Exception) {
            // Cancellation is rethrown so that the calling coroutine still stops.
            if (e is CancellationException) throw e
            // An unreadable store counts as not yet synced
            false
        }
    }

    val firstSyncComplete = FIRST_SYNC_COMPLETE

    val lastSyncTime = LAST_SYNC_TIME
}
