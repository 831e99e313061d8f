package unnamed

import kotlin.jvm.internal.Lambda

// Default content type of a list item: always null.
object NullKeyFunction : Lambda<Void?>(1),
    (Any?) -> Void? {
    /**
     * The argument is ignored, so every item gets the same content type.
     */
    override fun invoke(p1: Any?): Void? {
        return null
    }

}
