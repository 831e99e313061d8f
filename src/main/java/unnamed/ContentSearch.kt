package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.coroutineScope

/**
 * The content fetches the feed and search call on AiModelCatalog, in the suspend form Kotlin
 * callers need: fetchPosts is AiModelCatalog.requestAiReply (PostsLoader on the IO dispatcher),
 * search reads one page of every source through SearchAllLoader.
 */
object ContentSearch {
    /** One page of a source's posts, optionally narrowed by a search text or a category id. */
    suspend fun fetchPosts(source: String, page: Int, limit: Int = 50, search: String? = null, categoryId: Long? = null): List<Post> =
        suspendCoroutineUninterceptedOrReturn<List<Post>> { cont ->
            AiModelCatalog.requestAiReply(AiModelCatalog.INSTANCE, source, page, limit, search, categoryId, cont, 0)
        }

    /** Page [page] of the home feed: that page of every source, merged. */
    suspend fun search(page: Int): List<Post> = coroutineScope { with(SearchAllLoader(page, "")) { load() } }

    /** The first page of every source's posts matching [query], merged. */
    suspend fun search(query: String): List<Post> = coroutineScope { with(SearchAllLoader(1, query)) { load() } }
}
