package unnamed

import kotlin.jvm.internal.Lambda

// Default content type for every category item: none
object NullContentTypeLambda : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Returning null for every category puts all chips in one reuse group.
     */
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
