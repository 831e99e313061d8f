/*
 * Collector adapter that sends each preferences snapshot's last sync time downstream, or 0 when
 * the key is unset.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class LongPreferenceFlow(private val collector: FlowCollector<Long>) : FlowCollector<Preferences> {
    override suspend fun emit(it: Preferences) {
        collector.emit(it[SyncPreferences.lastSyncTime] ?: 0L)
    }
}
