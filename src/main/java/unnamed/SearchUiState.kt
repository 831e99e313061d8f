package unnamed

/**
 * A paged list of posts being loaded: the posts so far, the next page to ask for, whether more
 * may follow, and the last error.
 */
data class SearchUiState(
    @JvmField val isLoading: Boolean = false,
    @JvmField val items: List<Post> = emptyList(),
    @JvmField val error: String? = null,
    @JvmField val page: Int = 1,
    @JvmField val hasMore: Boolean = true
) {
    /**
     * For the Java callers: each bit of defaults set (1 isLoading, 2 items, 4 error, 8 page,
     * 16 hasMore) takes that field's default instead of the given value.
     */
    constructor(isLoading: Boolean, items: List<Post>?, error: String?, page: Int, hasMore: Boolean, defaults: Int) : this(
        if (defaults and 1 != 0) false else isLoading,
        if (defaults and 2 != 0) emptyList() else items!!,
        if (defaults and 4 != 0) null else error,
        if (defaults and 8 != 0) 1 else page,
        if (defaults and 16 != 0) true else hasMore
    )

    companion object {
        /**
         * copy for the Java callers: each bit of defaults set (1 isLoading, 2 items, 4 error,
         * 8 page, 16 hasMore) keeps that field of state.
         */
        @JvmStatic
        fun copy(state: SearchUiState, isLoading: Boolean, items: List<Post>?, error: String?, defaults: Int): SearchUiState =
            state.copy(
                isLoading = if (defaults and 1 != 0) state.isLoading else isLoading,
                items = if (defaults and 2 != 0) state.items else items!!,
                error = if (defaults and 4 != 0) state.error else error
            )
    }
}
