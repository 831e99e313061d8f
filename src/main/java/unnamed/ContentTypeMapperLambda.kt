/*
 * Maps a list index to the content type of the item at it by applying contentType to items[index].
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ContentTypeMapperLambda(val contentType: Function1<Any?, Any?>, val items: List<Any?>) : Lambda<Any?>(1), Function1<Any?, Any?> {
    fun invoke(index: Int): Any? {
        return this.contentType.invoke(this.items.get(index))
    }

    override fun invoke(index: Any?): Any? {
        // An argument that is not a Number throws ClassCastException.
        return this.invoke((index as Number).toInt())
    }
}
