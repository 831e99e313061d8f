/*
 * Declares the dictionary's suspend operations for Room: a single-row lookup, single and batch
 * upserts, a pattern search capped by a limit, and a row count; WordDao carries them out.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

/**
 * Room DAO of the Swahili/English dictionary table (WordDao). A word matches either language,
 * ignoring case.
 */
@Dao
interface WordDatabaseHandle {
    @Query("SELECT * FROM dictionary WHERE LOWER(swahili) = :word OR LOWER(english) = :word LIMIT 1")
    suspend fun findByWord(word: String): DictionaryEntry?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entry: DictionaryEntry)

    /**
     * REPLACE means an entry whose id is already stored overwrites that row instead of failing the
     * batch.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWords(entries: List<DictionaryEntry>)

    @Query("SELECT * FROM dictionary WHERE LOWER(swahili) LIKE :pattern OR LOWER(english) LIKE :pattern ORDER BY swahili LIMIT :limit")
    suspend fun search(pattern: String, limit: Int): List<DictionaryEntry>

    @Query("SELECT COUNT(*) FROM dictionary")
    suspend fun countEntries(): Int
}
