package unnamed

class SetLogLevelAction(
    val level: String
) : suspend (AttributeMap) -> Unit {
    /**
     * Overwrites any value already stored under this key.
     */
    override suspend fun invoke(attributes: AttributeMap) {
        attributes.put(PerformancePredictor.levelKey, level)
    }
}
