package unnamed

/**
 * A WordPress category of one source; count is the number of posts the site files under it.
 */
data class Category(
    val source: String,
    val sourceName: String,
    val sourceColor: Long,
    val id: Long,
    val slug: String,
    val name: String,
    val count: Int
)
