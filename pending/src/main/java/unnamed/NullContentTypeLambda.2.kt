package unnamed

import kotlin.jvm.internal.Lambda

object NullContentTypeLambda : Lambda<Void?>(1), Function1<Any?, Void?> {
  /**
   * Ignores its argument and always returns null.
   */
  override fun invoke(item: Any?): Void? = null
}
