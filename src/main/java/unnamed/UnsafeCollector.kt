package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/** Maps each settings snapshot to whether the bundled dictionary has been seeded. */
class UnsafeCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[DictionaryRepository.seededKey()] ?: false)
    }
}
