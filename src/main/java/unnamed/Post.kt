package unnamed

/**
 * One article of a source's WordPress feed, as the feed, bookmarks and the post screen show it.
 * source is the source's key; a post is known by source and id together.
 */
data class Post(
    val source: String,
    val sourceName: String,
    val sourceColor: Long,
    val id: Long,
    val slug: String,
    val date: String,
    val link: String,
    val title: String,
    val excerpt: String,
    val contentHtml: String,
    val poster: String,
    val categoryLabels: List<String>
)
