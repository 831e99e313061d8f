/*
 * Turns a list index into the content type of the item at that index.
 */
package unnamed

class FormulaItemContentType(val contentType: Function1<Any?, Any?>, val items: List<Any?>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = contentType(items.get(index))
}
