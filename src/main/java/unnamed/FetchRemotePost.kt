/*
 * Fetches one post by id from a configured source, parses it and stores a copy in the local
 * database, falling back to a stored copy when the fetch returns nothing or throws an Exception.
 * An unknown source key, or one specific key, yields null without any network or database access.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class FetchRemotePost(
    private val sourceKey: String,
    private val id: Long
) {
    suspend operator fun invoke(scope: CoroutineScope): Post? {
        val siteSource = CategoryRepository.findSource(sourceKey) ?: return null
        if (sourceKey == "twendeshule") return null

        try {
            val result = AiModelCatalog.fetchPage(AiModelCatalog.INSTANCE, 
                "${siteSource.baseUrl}/wp-json/wp/v2/posts/$id?_embed=1"
            )
            if (result != null) {
                // The first element of the fetch result is cast to String; a failed cast or
                // malformed JSON is caught by the outer handler and leads to the database
                // fallback.
                val rawJson = result.first as String
                val obj = JSONObject(rawJson)
                val post = AiModelCatalog.parsePost(AiModelCatalog.INSTANCE, siteSource, obj)

                // Persist to local DB
                try {
                    val dao = AiModelCatalog.getDatabase()?.getBadgeDao()
                    if (dao != null) {
                        dao.insertPost(PostMapper.toRecordWithKeys(post))
                    }
                } catch (_: Throwable) {
                    // Non-fatal -- the returned post is still valid
                }

                return post
            }
        } catch (_: Exception) {
            // Fetch or parse failed -- fall through to local DB lookup
        }

        // Try local DB as fallback
        return try {
            val dao = AiModelCatalog.getDatabase()?.getBadgeDao()
            if (dao != null) {
                // Local ids join source key and post id, so key "news" with id 42 gives "news_42".
                val localId = "${sourceKey}_$id"
                val record = dao.getPostByLocalId(localId)
                if (record != null) {
                    PostMapper.fromRecordWithKeys(record)
                } else null
            } else null
        } catch (_: Throwable) {
            null
        }
    }
}
