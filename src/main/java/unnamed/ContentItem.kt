package unnamed

/**
 * A content website the app reads posts from: its key, display name, badge colour (ARGB) and the
 * base URL of its WordPress REST API.
 */
data class ContentItem(
    val key: String,
    val name: String,
    val color: Long,
    val baseUrl: String
)
