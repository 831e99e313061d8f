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
) {
    /** The cached categories row; its localId is the source key and the id joined by "_". */
    fun toEntity(): CachedCategory = CachedCategory("${source}_$id", source, sourceName, sourceColor, id, slug, name, count)
}
