/*
 * Deletes a downloaded item's local file, if present, then its offline-store record, and returns a
 * failure if the record is missing or any step throws.
 */
package unnamed

import com.dortevio.elimika.data.offline.OfflineDataStore
import java.io.File

class ContentRemover(private val id: String) {

    suspend fun remove(): Result<Unit> {
        return try {
            val content = OfflineDataStore.getDao().getDownloadById(id)
                ?: return Result.failure(Exception("Content not found"))

            val file = File(content.localFilePath)
            // The result of delete is not checked, so the record is removed even if the file
            // remains.
            if (file.exists()) file.delete()

            OfflineDataStore.getDao().deleteDownload(id)
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
