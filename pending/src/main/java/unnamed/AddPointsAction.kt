package unnamed

class AddPointsAction(
    val points: Int
) : suspend (AttributeMap) -> Unit {
    override suspend fun invoke(attributes: AttributeMap) {
        // A missing XP entry counts as 0, so awarding 50 on a fresh map stores 50.
        val currentXp = attributes.get(GamificationManager.xpKey) as Int? ?: 0
        val newXp = currentXp + points
        attributes.put(GamificationManager.xpKey, newXp)
        // Level is recomputed from the new total so the two stay in step.
        val newLevel = GamificationManager.levelForXp(newXp)
        attributes.put(GamificationManager.levelKey, newLevel)
        return Unit
    }
}
