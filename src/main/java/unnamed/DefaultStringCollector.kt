/*
 * Maps each emitted Preferences to its STUDENT_LEVEL string, falling back to "secondary" when the
 * key is unset, and forwards that to upstream.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class DefaultStringCollector<T>(
    private val upstream: FlowCollector<Any?>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val result = (value as Preferences)[PerformancePredictor.STUDENT_LEVEL]
            ?: "secondary"

        upstream.emit(result)
    }
}
