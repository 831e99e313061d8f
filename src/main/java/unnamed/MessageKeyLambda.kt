package unnamed

// Every message uses the same (null) content type.
class MessageKeyLambda(private val items: List<ChatMessage>) : (Int) -> Any? {
    override fun invoke(i: Int): Any? {
        // Read only for its bounds check, so a bad index throws instead of returning null.
        items[i]
        return null
    }
}
