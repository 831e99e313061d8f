/*
 * Wraps a collector so that each Preferences value is replaced by its firstSyncComplete flag
 * before forwarding.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class PreferenceFlowCollector(private val unsafeFlow: FlowCollector<Any?>): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A missing key becomes false, and a non-Preferences value throws ClassCastException.
        val syncComplete = (value as Preferences)[SyncPreferences.firstSyncComplete] ?: false
        return unsafeFlow.emit(syncComplete)
    }
}
