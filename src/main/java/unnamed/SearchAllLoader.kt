/*
 * Searches every category for one page and query at the same time, with one async call per
 * category. It then merges all the posts and sorts them by title in descending order.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class SearchAllLoader(
    private val page: Int,
    private val search: String
) {

    suspend fun CoroutineScope.load(): List<Post> {

        val categories =
            CategoryRepository.categories

        val items =
            categories.map { category ->

                async {

                    // A category whose fetch throws adds an empty list, so one failure does not
                    // fail the whole search.
                    runCatching {
                        ContentSearch.fetchPosts(
                            category.key,
                            page,
                            search = search
                        )
                    }.getOrDefault(emptyList())
                }

            }

        val result =
            mutableListOf<Post>()

        // Awaiting in list order keeps posts grouped by category before sorting. The sort is
        // stable, so posts with equal titles keep that order.
        for (item in items) {

            result.addAll(
                item.await()
            )

        }

        // Titles that fail to load sort as empty strings
        return result.sortedWith(
            compareByDescending {
                runCatching { it.title }.getOrDefault("")
            }
        )

    }

}
