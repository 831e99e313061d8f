package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One cached post, a row of the posts table. localId is the source key and the post id joined by
 * an underscore; categoryLabels holds the labels in one string.
 */
@Entity(tableName = "posts")
data class ArticleEntity(
    @PrimaryKey val localId: String,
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
    val categoryLabels: String
)
