package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each holder to exactly one non-null Boolean emission.
 */
private class BooleanFlowCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Preferences> {
    // Emits the stored flag, or false when it is absent.
    override suspend fun emit(holder: Preferences) {
        downstream.emit(holder[DictionaryRepository.seededKey()] ?: false)
    }
}
