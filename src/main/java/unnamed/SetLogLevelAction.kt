/*
 * Stores the given level string under PerformancePredictor.STUDENT_LEVEL, replacing any earlier
 * value.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences

class SetLogLevelAction(
    val level: String
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(attributes: MutablePreferences) {
        attributes.set(PerformancePredictor.STUDENT_LEVEL, level)
    }
}
