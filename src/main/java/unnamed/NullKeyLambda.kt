/*
 * Shared callback that ignores its argument and always returns null.
 */
package unnamed

object NullKeyLambda : kotlin.jvm.internal.Lambda<Any?>(1), (Any?) -> Any? {
  override operator fun invoke(item: Any?): Nothing? = null
}
