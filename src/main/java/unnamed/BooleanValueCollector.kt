/*
 * Maps each emitted Preferences snapshot to the Boolean stored under
 * DictionaryRepository.seededKey(), emitting false when that key is absent.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class BooleanValueCollector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        val state = (value as Preferences)
            .get(DictionaryRepository.seededKey()) as Boolean? ?: false
        downstream.emit(state)
    }
}
