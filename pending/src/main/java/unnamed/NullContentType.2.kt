package unnamed

/**
 * Ignores its argument and returns null for every item.
 */
object NullContentType : (Any?) -> Nothing? {
    override fun invoke(p1: Any?) = null
}
