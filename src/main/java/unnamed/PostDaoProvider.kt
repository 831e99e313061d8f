/*
 * Declares the Room queries over the posts table. They fetch one row by localId, fetch pages of
 * rows by source, insert rows, and search by substring.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Room DAO of the cached posts (PostDaoImpl). Pages are newest first by the date text.
 */
@Dao
interface PostDaoProvider {
    @Query("SELECT * FROM posts WHERE localId = :localId")
    suspend fun getPostByLocalId(localId: String): ArticleEntity?

    @Query("SELECT * FROM posts WHERE source = :source ORDER BY date DESC LIMIT :limit OFFSET :offset")
    suspend fun getPostsBySource(source: String, limit: Int, offset: Int): List<ArticleEntity>

    /**
     * A row whose key is already stored is replaced, not duplicated.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPost(post: ArticleEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPosts(posts: List<ArticleEntity>)

    /**
     * The query matches anywhere in the title or the excerpt. An empty query matches every row,
     * and % or _ inside it act as wildcards.
     */
    @Query("SELECT * FROM posts WHERE title LIKE '%' || :query || '%' OR excerpt LIKE '%' || :query || '%' ORDER BY date DESC LIMIT :limit OFFSET :offset")
    suspend fun searchPosts(query: String, limit: Int, offset: Int): List<ArticleEntity>
}
