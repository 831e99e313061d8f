/*
 * Looks up items[index] and passes it to key; the generic invoke throws if its argument is not a
 * Number.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class KeyItemLambda(private val key: ValueCallback, private val items: List<*>) : Lambda<Any?>(1), ValueCallback {
  override operator fun invoke(value: Any?): Any? = invoke((value as Number).toInt())
  operator fun invoke(index: Int): Any? = key(items[index])
}
