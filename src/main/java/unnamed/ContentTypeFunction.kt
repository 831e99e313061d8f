/*
 * Adapts an item-based content-type function to an index-based one by looking up items[index].
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ContentTypeFunction(
    val contentType: (HistoryItem) -> Any?,
    val items: List<HistoryItem>
) : Lambda<Any?>(1),
    (Int) -> Any? {
    override fun invoke(p1: Int): Any? {
        return this.contentType.invoke(items[p1])
    }
}
