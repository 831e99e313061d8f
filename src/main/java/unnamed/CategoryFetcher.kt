/*
 * Fetches a site's categories from the WordPress REST categories endpoint, page by page, and
 * caches them in a local database. The source is looked up by key, up to ten pages of JSON are
 * read, and only one Category is kept per id. The result is then stored, or, when nothing usable
 * came back, Categories are rebuilt from rows saved earlier for the same key. Failures while
 * fetching, parsing or using the database end in a shorter or empty list, not an exception.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import okhttp3.Headers
import org.json.JSONArray

class CategoryFetcher(private val sourceKey: String) : suspend (CoroutineScope) -> List<Category> {

    override suspend fun invoke(scope: CoroutineScope): List<Category> {
        // An unknown key returns an empty list at once, without consulting the cache.
        val source = CategoryRepository.findSource(sourceKey) ?: return emptyList()
        val categories = ArrayList<Category>()
        val seen = HashSet<Long>()
        var page = 1
        var got = false

        // Up to ten pages; stops at the first failed or empty page
        while (page < 11) {
            val response = try {
                AiModelCatalog.fetchPage(AiModelCatalog.INSTANCE, "${source.baseUrl}/wp-json/wp/v2/categories?per_page=100&page=$page&orderby=count&order=desc&hide_empty=true") ?: break
            } catch (e: Exception) {
                break
            }
            // The first element of the response is read as the JSON body and the second as its
            // Headers.
            val array = runCatching { JSONArray(response.first as String) }.getOrNull() ?: break
            if (array.length() == 0) break

            try {
                for (i in 0 until array.length()) {
                    val obj = array.getJSONObject(i)
                    val id = obj.optLong("id")
                    // seen keeps ids unique across pages, so a category returned on two pages is
                    // added only once.
                    if (seen.add(id)) {
                        categories.add(Category(
                            source.key, source.name, source.color,
                            id, obj.optString("slug"),
                            AiModelCatalog.cleanHtml(obj.optString("name")),
                            obj.optInt("count")
                        ))
                    }
                }

                val total = (response.second as Headers)["X-WP-TotalPages"]?.toIntOrNull() ?: 0
                // Another page is read only when this one was full and the total-pages header is
                // missing, zero or larger than the current page; for example, a total of 3 on page
                // 3 stops, while a 100-item page with no header moves on.
                if (total !in 1..page && array.length() >= 100) {
                    page++
                    got = true
                    continue
                }
            } catch (e: Exception) {
                // keep the categories read so far
            }
            got = true
            break
        }

        if (got && categories.isNotEmpty()) {
            runCatching {
                // These returns leave invoke itself, so a missing database or DAO still yields the
                // fetched list; a failed insert is swallowed the same way.
                val database = AiModelCatalog.getDatabase() ?: return categories
                val dao = database.getUserDao() ?: return categories
                dao.insertAll(categories.map { it.toEntity() })
            }
            return categories
        }

        // Nothing fetched: fall back to the cached categories of this source
        return runCatching {
            val database = AiModelCatalog.getDatabase() ?: return emptyList()
            val dao = database.getUserDao() ?: return emptyList()
            dao.getBySourceKey(sourceKey)?.map { e -> Category(e.source, e.sourceName, e.sourceColor, e.id, e.slug, e.name, e.count) } ?: emptyList()
        }.getOrDefault(emptyList())
    }
}
