/*
 * Looks up items[index] and passes that item to contentType; the generic invoke first unboxes a
 * Number index.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ContentTypeLambda(
  private val contentType: ValueCallback,
  private val items: List<*>
) : Lambda<Any?>(1), ValueCallback {
  override operator fun invoke(value: Any?): Any? = invoke((value as Number).toInt())
  operator fun invoke(index: Int): Any? = contentType(items[index])
}
