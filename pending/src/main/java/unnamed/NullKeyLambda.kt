package unnamed

object NullKeyLambda : LambdaBase(1), ValueCallback {
  /**
   * Ignores the item and always yields null.
   */
  override operator fun invoke(item: Any?): Nothing? = null
}
