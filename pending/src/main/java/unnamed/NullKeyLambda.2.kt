package unnamed

import kotlin.jvm.internal.Lambda

// Default content type for every list item: none
object NullKeyLambda : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Returning null for every item puts all items in one reuse group.
     */
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
