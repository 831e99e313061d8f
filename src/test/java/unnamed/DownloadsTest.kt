/*
 * Checks the offline downloads table and DeleteDownloadAction together. Two rows go in through the
 * DAO, the list flow must return them newest first, and the action must remove the row, its file
 * on disk and the dialog state. Each assertion reads the first emission of getAllDownloads, so it
 * sees the table as it stands at that moment.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import com.dortevio.elimika.data.offline.OfflineDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DownloadsTest {
    @Test
    fun recordedDownloadsAreListedNewestFirstAndADeletedOneGoesWithItsFile() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        OfflineDataStore.initialize(app)
        val dao = OfflineDataStore.getDao()
        val file = File(app.filesDir, "algebra.pdf").apply { writeText("%PDF") }
        val older = DownloadedContent("d1", "Algebra", "Maths", ResourceType.PDF, "http://x/algebra.pdf", file.path, 4, DownloadStatus.COMPLETED, 100, null, null, null, 1_000, 1_000)
        val newer = DownloadedContent("d2", "Cells", "Biology", ResourceType.NOTE, "http://x/cells", "", 0, DownloadStatus.DOWNLOADING, 40, null, null, null, 2_000, 2_000)
        dao.insertDownload(older)
        dao.insertDownload(newer)

        // newer has 2_000 in its last two fields against older's 1_000, and it is expected first.
        assertEquals(listOf(newer, older), dao.getAllDownloads().first())

        val dialog = mutableStateOf<DownloadedContent?>(older)
        // The dialog state holds the row, as when the delete prompt is open; afterwards it must be
        // null.
        DeleteDownloadAction(older, dialog)

        assertEquals(listOf(newer), dao.getAllDownloads().first())
        assertFalse(file.exists())
        assertNull(dialog.value)
    }
}
