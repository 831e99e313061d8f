package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Room DAO of the cached categories (CategoryDaoImpl).
 */
@Dao
interface CategoryDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(categories: List<CachedCategory>)

    /** The cached categories of one source, largest post count first, as the sites list them. */
    @Query("SELECT * FROM categories WHERE source = :source ORDER BY count DESC")
    suspend fun getBySourceKey(source: String): List<CachedCategory>
}
