/*
 * Adapts a preferences flow into a Boolean flow by wrapping each downstream collector in
 * UnsafeCollector before collecting the source.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UnsafeFlowWrapper(private val source: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(UnsafeCollector(collector))
    }
}
