package unnamed

suspend fun ResourceCollector(): List<DownloadItem> {
    val allResources = mutableListOf<DownloadItem>()
    // If loading the categories throws, an empty list is returned.
    try {
        CategoryRepository.getCategories().forEach { category ->
            // A category that fails to load is skipped; the others are still collected
            try {
                val posts = AiModelCatalog.fetchPosts(category.slug, 1, 100)
                posts.forEach { post ->
                    AiModelCatalog.extractLinks(post.contentHtml).forEach { link ->
                        val isPdf = link.url.endsWith(".pdf", ignoreCase = true)
                        val isImage = Regex(".*\\.(jpg|jpeg|png|gif|webp)$", RegexOption.IGNORE_CASE).matches(link.url)
                        // Sizes are fixed estimates: 2 * 1024 * 1024 = 2,097,152 bytes for a PDF,
                        // 512,000 otherwise. A URL with anything after the extension is typed
                        // "content".
                        allResources.add(
                            DownloadItem(
                                id = "${category.slug}_${post.id}_${link.text.replace(" ", "_")}",
                                title = "${post.title} - ${link.text}",
                                url = link.url,
                                type = if (isPdf) "pdf" else if (isImage) "image" else "content",
                                category = category.slug,
                                subCategory = post.categoryLabels.firstOrNull() ?: "General",
                                sizeBytes = if (isPdf) 2 * 1024 * 1024L else 500 * 1024L,
                                localPath = ""
                            )
                        )
                    }
                    
                    if (!post.poster.isBlank()) {
                        allResources.add(
                            DownloadItem(
                                id = "${category.slug}_${post.id}_poster",
                                title = "${post.title} - Image",
                                url = post.poster,
                                type = "image",
                                category = category.slug,
                                subCategory = post.categoryLabels.firstOrNull() ?: "General",
                                sizeBytes = 500 * 1024L,
                                localPath = ""
                            )
                        )
                    }
                }
            } catch (e: Exception) {}
        }
    } catch (e: Exception) {}
    
    // distinctBy keeps the first item per URL, so a content link beats a poster with the same URL.
    return allResources.distinctBy { it.url }
}
