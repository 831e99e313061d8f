package unnamed

/**
 * Lets transform edit a copy of the snapshot's map so the incoming snapshot is left as it was.
 */
class TransformedFlowContinuation(
    private val transform: suspend (AttributeMap) -> Unit
) : suspend (AttributeSnapshot) -> AttributeSnapshot {
    override suspend fun invoke(snapshot: AttributeSnapshot): AttributeSnapshot {
        // Edit a mutable copy and hand it back as the new snapshot
        val attributes = AttributeMap(snapshot.asMap().toMutableMap(), false)
        transform(attributes)
        return attributes
    }
}
