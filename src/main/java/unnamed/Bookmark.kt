package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A bookmark kept in the offline database, a row of its bookmarks table.
 */
@Entity(tableName = "bookmarks")
data class Bookmark(
    @PrimaryKey val id: String,
    val userId: String,
    val contentId: String,
    val contentType: String,
    val title: String,
    val url: String,
    val notes: String?,
    val tags: String?,
    val createdAt: Long
)
