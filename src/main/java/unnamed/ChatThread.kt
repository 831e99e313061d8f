package unnamed

/**
 * One saved AI chat conversation; the history drawer lists threads newest updatedAt first.
 */
data class ChatThread(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val messages: ArrayList<StoredChatMessage>,
    @JvmField var updatedAt: Long = System.currentTimeMillis()
)
