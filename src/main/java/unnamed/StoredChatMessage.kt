package unnamed

/**
 * One message of a saved AI chat thread: who wrote it ("user" or the assistant) and its text.
 */
data class StoredChatMessage(@JvmField val role: String, @JvmField val text: String)
