package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO of the offline database (DownloadDaoImpl): the downloaded items.
 */
@Dao
interface OfflineDao {
    /** Every download, newest first; emits again whenever downloaded_content changes. */
    @Query("SELECT * FROM downloaded_content ORDER BY downloadedAt DESC")
    fun getAllDownloads(): Flow<List<DownloadedContent>>

    @Query("SELECT * FROM downloaded_content WHERE id = :id")
    suspend fun getDownloadById(id: String): DownloadedContent?

    /** Records a download; a row with the same id is replaced. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertDownload(content: DownloadedContent)

    @Query("DELETE FROM downloaded_content WHERE id = :id")
    suspend fun deleteDownload(id: String)
}
