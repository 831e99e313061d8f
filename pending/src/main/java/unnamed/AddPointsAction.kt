package unnamed

import androidx.datastore.preferences.core.MutablePreferences

class AddPointsAction(
    val points: Int
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(attributes: MutablePreferences) {
        // A missing XP entry counts as 0, so awarding 50 on a fresh map stores 50.
        val currentXp = attributes.get(GamificationManager.xpKey) as Int? ?: 0
        val newXp = currentXp + points
        attributes.set(GamificationManager.xpKey, newXp)
        // Level is recomputed from the new total so the two stay in step.
        val newLevel = GamificationManager.levelForXp(newXp)
        attributes.set(GamificationManager.levelKey, newLevel)
        return Unit
    }
}
