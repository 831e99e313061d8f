/*
 * Turns a list index into its item's content type. Out-of-range indices throw.
 */
package unnamed

class ContentTypeByIndex(private val contentType: (Any?) -> Any?, private val items: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
