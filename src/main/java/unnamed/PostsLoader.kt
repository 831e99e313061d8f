/*
 * Loads one page of posts for a source, trying three places in turn: the site's WordPress REST
 * API, then the Firestore "posts" collection, then the local database through BadgeDao. A non-null
 * result from either network tier is also written to the database, so later fallback calls can
 * read it. An unknown source key, or failure in every tier, yields an empty list.
 */
package unnamed

import com.google.firebase.firestore.FirebaseFirestore
import java.net.URLEncoder
import kotlinx.coroutines.tasks.await
import org.json.JSONArray

suspend fun PostsLoader(
    sourceKey: String,
    page: Int,
    search: String?,
    category: Long?,
    perPage: Int
): List<Post> {
    // An unknown source key returns at once, without any network or database access.
    val source = CategoryRepository.findSource(sourceKey) ?: return emptyList()
    // per_page is capped at 100, so a perPage of 250 sends per_page=100.
    val query = StringBuilder("_embed=1&orderby=date&order=desc&page=$page&per_page=${perPage.coerceAtMost(100)}")
    // URL-encoding keeps spaces and '&' in the search text from breaking the query string.
    if (!search.isNullOrBlank()) query.append("&search=").append(URLEncoder.encode(search, "UTF-8"))
    if (category != null) query.append("&categories=").append(category)

    // A null from fetchPage, or any exception while fetching or parsing the JSON, leaves posts
    // null and moves on to Firestore.
    val posts = try {
        AiModelCatalog.fetchPage(AiModelCatalog.INSTANCE, "${source.baseUrl}/wp-json/wp/v2/posts?$query")?.let { (json, _) ->
            JSONArray(json).let { array -> List(array.length()) { AiModelCatalog.parsePost(AiModelCatalog.INSTANCE, source, array.getJSONObject(it)) } }
        }
    } catch (e: Exception) {
        null
    }
    // An empty but non-null list from the API is returned as is and skips both fallbacks.
    if (posts != null) {
        // Cache write failures are swallowed. A null database skips the write.
        runCatching { AiModelCatalog.getDatabase()?.getBadgeDao()?.insertPosts(posts.map { PostMapper.toRecordWithKeys(it) }) }
        return posts
    }

    // This query ignores page, search and category, and takes at most perPage documents. Documents
    // without a numeric id are dropped.
    val remotePosts = runCatching {
        FirebaseFirestore.getInstance().collection("posts").whereEqualTo("source", sourceKey).limit(perPage.toLong()).get().await().documents.map { document ->
            val id = document.getLong("id") ?: return@map null
            val slug = document.getString("slug").orEmpty()
            Post(
                source = document.getString("source") ?: sourceKey,
                sourceName = document.getString("sourceName") ?: source.name,
                sourceColor = source.color,
                id = id,
                slug = slug,
                date = document.getString("date").orEmpty(),
                link = "${source.baseUrl}/$slug",
                title = document.getString("title").orEmpty(),
                excerpt = document.getString("excerpt").orEmpty(),
                contentHtml = document.getString("contentHtml").orEmpty(),
                poster = document.getString("poster").orEmpty(),
                categoryLabels = (document.get("categoryLabels") as? List<String>) ?: emptyList()
            )
        }.filterNotNull()
    }.getOrNull()
    // Unlike the API tier, an empty Firestore result falls through to the cache.
    if (!remotePosts.isNullOrEmpty()) {
        runCatching { AiModelCatalog.getDatabase()?.getBadgeDao()?.insertPosts(remotePosts.map { PostMapper.toRecordWithKeys(it) }) }
        return remotePosts
    }

    // Fall back to the locally cached articles
    val offset = (page - 1) * perPage
    // The offset skips earlier pages: page 3 with perPage 20 gives offset 40.
    return runCatching {
        if (!search.isNullOrBlank()) {
            // Search results are filtered by source after the limit is applied, so fewer than
            // perPage posts can come back.
            AiModelCatalog.getDatabase()?.getBadgeDao()?.searchPosts(search, perPage, offset)
                ?.map { PostMapper.fromRecordWithKeys(it) }
                ?.filter { item -> item.source == sourceKey }
        } else {
            // A null database or a thrown query ends in an empty list.
            AiModelCatalog.getDatabase()?.getBadgeDao()?.getPostsBySource(sourceKey, perPage, offset)
                ?.map { PostMapper.fromRecordWithKeys(it) }
        } ?: emptyList()
    }.getOrDefault(emptyList())
}
