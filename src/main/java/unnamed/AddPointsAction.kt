/*
 * Adds points to the stored total and recomputes the level from the new total. Both values are
 * saved as strings.
 */
package unnamed

import androidx.datastore.preferences.core.MutablePreferences

class AddPointsAction(
    val points: Int
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(attributes: MutablePreferences) {
        // A missing or non-numeric total counts as 0, so adding 50 then stores "50".
        val currentXp = attributes.get(GamificationManager.TOTAL_POINTS)?.toIntOrNull() ?: 0
        val newXp = currentXp + points
        attributes.set(GamificationManager.TOTAL_POINTS, newXp.toString())
        val newLevel = GamificationManager.levelForPoints(newXp)
        attributes.set(GamificationManager.LEVEL, newLevel.toString())
        return Unit
    }
}
