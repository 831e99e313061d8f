/*
 * Builds a list of downloadable resources by walking every category, loading its posts, and making
 * a DownloadItem for each file link found in a post's HTML, plus one for the post's poster when it
 * is not blank. A failing category is skipped and the others are still collected. Cancellation is
 * always rethrown. The result keeps one item per URL, the first one met in category, post and link
 * order.
 */
package unnamed

import unnamed.OfflineExamDownloader.DownloadItem
import kotlin.coroutines.cancellation.CancellationException

suspend fun ResourceCollector(): List<DownloadItem> {
    val allResources = mutableListOf<DownloadItem>()
    // This outer catch covers failures outside the per-category block, such as reading the
    // category list. In that case whatever was collected so far is returned, which may be an empty
    // list.
    try {
        CategoryRepository.categories.forEach { category ->
            // A category that fails to load is skipped; the others are still collected
            try {
                val posts = PostsLoader(category.key, 1, null, null, 100)
                posts.forEach { post ->
                    (AiModelCatalog.extractFileLinks(post.contentHtml) as List<AiModelCatalog.DownloadLink>).forEach { link ->
                        val isPdf = link.url.endsWith(".pdf", ignoreCase = true)
                        // Links are typed by how the URL ends, ignoring case: "a/b.PDF" is pdf and
                        // "x.Jpeg" is image, while "x.jpg?v=1" matches neither and becomes
                        // content.
                        val isImage = Regex(".*\\.(jpg|jpeg|png|gif|webp)$", RegexOption.IGNORE_CASE).matches(link.url)
                        // The id joins the category key, the post id and the label with spaces
                        // turned into underscores. For example, category "math", post 42 and label
                        // "Past paper" give "math_42_Past_paper". The size estimate is 2 MiB
                        // (2097152 bytes) for a PDF and 500 KiB (512000 bytes) for anything else.
                        allResources.add(
                            DownloadItem(
                                "${category.key}_${post.id}_${link.label.replace(" ", "_")}",
                                "${post.title} - ${link.label}",
                                link.url,
                                if (isPdf) "pdf" else if (isImage) "image" else "content",
                                category.key,
                                post.categoryLabels.firstOrNull() ?: "General",
                                if (isPdf) 2 * 1024 * 1024L else 500 * 1024L,
                                ""
                            )
                        )
                    }
                    
                    // The poster item uses a "_poster" id suffix, the type image and the 500 KiB
                    // estimate. Its category label falls back to "General" in the same way as the
                    // link items.
                    if (!post.poster.isBlank()) {
                        allResources.add(
                            DownloadItem(
                                "${category.key}_${post.id}_poster",
                                "${post.title} - Image",
                                post.poster,
                                "image",
                                category.key,
                                post.categoryLabels.firstOrNull() ?: "General",
                                500 * 1024L,
                                ""
                            )
                        )
                    }
                }
            } catch (e: Exception) { if (e is CancellationException) throw e }
        }
    } catch (e: Exception) { if (e is CancellationException) throw e }
    
    // distinctBy keeps the first item for each URL. A poster whose URL equals one of the same
    // post's file links is therefore dropped in favour of the link's item.
    return allResources.distinctBy { it.url }
}
