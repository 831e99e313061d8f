package unnamed

// Default content type of the category list items: always null
class NullContentType : Function1<Any?, Nothing?> {
    /**
     * Returns null for every item, so all items share one content type.
     */
    override fun invoke(p1: Any?): Nothing? = null

    companion object {
        @JvmField
        val INSTANCE = NullContentType()
    }
}
