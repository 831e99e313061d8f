package unnamed

import kotlin.jvm.internal.Lambda

// Maps a list index to the content type of the category at that position
class CategoryContentTypeLambda(
    internal val contentType: (Any?) -> Any?,
    internal val items: List<Any?>   ) : Lambda<Any?>(1), (Int) -> Any? {
    /**
     * i must be a valid index into items, otherwise get throws.
     */
    override fun invoke(i: Int): Any? {
        return contentType.invoke(items[i])
    }
}
