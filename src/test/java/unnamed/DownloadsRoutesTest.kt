/*
 * Opens the downloads list, the document reader and the offline-sync dialog, and checks the screen
 * together with the effects behind it: rows in the offline database, files under filesDir, started
 * activities and WorkManager jobs. fresh() points the shared context holders at this test's
 * application before every test. Download rows are written straight through OfflineDataStore's
 * DAO, so each screen starts from a known list. zipOf builds real ZIP files for the reader and the
 * delete path.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.dortevio.elimika.data.offline.OfflineDataStore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** Downloads, the document reader and the offline-content dialog, as the app opens them. */
@RunWith(RobolectricTestRunner::class)
class DownloadsRoutesTest {
    @get:Rule(order = 0)
    val host = ComposeHostRule()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Robolectric makes a new application for each test, so Localizer, AppContextHolder and the
     * model catalog are pointed at this one every time.
     */
    @Before
    fun fresh() {
        Localizer.context = app
        AppContextHolder.appContext = app
        AiModelCatalog.initDatabase(app)
    }

    /**
     * Substring match, so a label inside a longer string counts; it fails after 10 s.
     */
    private fun see(text: String) {
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }
    }

    /** A ZIP of past papers under files/offline_exams/<exam>/, as the downloader keeps them. */
    private fun zipOf(name: String, vararg entries: String) = File(app.filesDir, "offline_exams/necta").apply { mkdirs() }.resolve(name).apply {
        // Each entry's body is the four bytes %PDF. For example, zipOf("csee-2023.zip",
        // "fizikia-2023.pdf", "kemia-2023.pdf") writes a two-entry archive at
        // offline_exams/necta/csee-2023.zip, and mkdirs creates the folder on first use.
        ZipOutputStream(outputStream()).use { zip -> entries.forEach { zip.putNextEntry(ZipEntry(it)); zip.write("%PDF".toByteArray()); zip.closeEntry() } }
    }

    @Test
    fun aDownloadIsListedAndALongPressDeletesItWithItsFile() = runBlocking {
        val file = zipOf("csee-2023.zip", "fizikia-2023.pdf", "kemia-2023.pdf")
        OfflineDataStore.initialize(app)
        // The row's local path and size come from the real ZIP, so the delete can be checked
        // against the file on disk.
        OfflineDataStore.getDao().insertDownload(DownloadedContent("n1", "CSEE 2023", "NECTA", ResourceType.PDF, "http://x/csee-2023.zip", file.path, file.length(), DownloadStatus.COMPLETED, 100, null, null, null, 1_000, 1_000))
        compose.setContent { MaterialTheme { FeedRouteHost(SearchViewModel(), "downloads") } }

        see("CSEE 2023")
        // A long press on the row opens its actions, one of which is labelled Futa.
        compose.onNodeWithText("CSEE 2023").performTouchInput { longClick() }
        compose.onNodeWithText("Futa").performClick()

        // The empty-list text appears once the only row is gone, and the ZIP is removed from disk
        // with it.
        see("Hakuna vipakuliwa bado")
        assertFalse(file.exists())
    }

    @Test
    fun theKindChipsKeepTheDownloadsOfOneKind() = runBlocking {
        OfflineDataStore.initialize(app)
        // Two rows of different ResourceType, each with an empty local path, so only the chips
        // decide which titles show.
        OfflineDataStore.getDao().insertDownload(DownloadedContent("p1", "Fizikia 2021", "NECTA", ResourceType.PDF, "http://x/f.pdf", "", 4, DownloadStatus.COMPLETED, 100, null, null, null, 1_000, 1_000))
        OfflineDataStore.getDao().insertDownload(DownloadedContent("v1", "Somo la Seli", "Biolojia", ResourceType.VIDEO, "http://x/s.mp4", "", 4, DownloadStatus.COMPLETED, 100, null, null, null, 2_000, 2_000))
        compose.setContent { MaterialTheme { FeedRouteHost(SearchViewModel(), "downloads") } }

        see("Fizikia 2021")
        // The Video chip keeps only the VIDEO row, so the PDF row's title must be absent from the
        // whole tree.
        compose.onNodeWithText("Video").performClick()
        see("Somo la Seli")
        assertTrue(compose.onAllNodesWithText("Fizikia 2021").fetchSemanticsNodes().isEmpty())
        // The Zote chip shows both kinds again.
        compose.onNodeWithText("Zote").performClick()
        see("Fizikia 2021")
        listOf("p1", "v1").forEach { OfflineDataStore.getDao().deleteDownload(it) }
    }

    @Test
    fun aFileTheReaderCannotShowOpensInAnotherApp() {
        // The URL is encoded into the url query parameter, so its own characters cannot break the
        // route. The .pptx file is one the reader offers to open elsewhere instead of showing.
        compose.setContent { MaterialTheme { FeedRouteHost(SearchViewModel(), "pdf?url=${Uri.encode("https://files.example/slaidi.pptx")}&title=Slaidi") } }

        see("Fungua kwa Programu Nyingine")
        compose.onNodeWithText("Fungua kwa Programu Nyingine").performClick()
        // Robolectric records a started activity instead of launching it. The recorded intent must
        // be ACTION_VIEW carrying the original URL, decoded back from the route.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://files.example/slaidi.pptx", opened.dataString)
    }

    @Test
    fun theReaderListsAZipAndFindsADownloadedFileByItsName() {
        // The archive is stored under offline_exams/necta, while the URL below has another host
        // and no folder, so only the file name links them.
        zipOf("majibu-2022.zip", "swali1.pdf", "swali2.pdf")
        // Only the name is known (as a post links it): the reader looks it up under offline_exams.
        compose.setContent { MaterialTheme { FeedRouteHost(SearchViewModel(), "pdf?url=${Uri.encode("https://files.example/majibu-2022.zip")}&title=Majibu") } }

        see("swali2.pdf")
        compose.onNodeWithText("swali1.pdf").assertExists()
        compose.onNodeWithText("ZIP").assertExists()
        compose.onNodeWithText("Majibu").assertExists()
    }

    @Test
    fun downloadNowEnqueuesTheOfflineSyncAndLaterDoesNot() {
        // The test WorkManager runs work synchronously in this process, so unique-work queries see
        // a job as soon as it is enqueued.
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        // Flipping this state removes the dialog from composition or brings it back.
        val shown = mutableStateOf(true)
        // Called by reflection: the Compose compiler would add a second composer to a Kotlin call.
        val dialog = OfflineContentSyncDialogKt::class.java.methods.single { it.name == "OfflineContentSyncDialog" }
        compose.setContent {
            // The trailing currentComposer and 0 are the composer and changed-flags arguments of
            // the compiled function. The first lambda hides the dialog, the second enqueues the
            // sync, and the third does nothing.
            if (shown.value) dialog.invoke(null, { shown.value = false }, { enqueueOfflineContentSync(app) }, {}, currentComposer, 0)
        }
        compose.onNodeWithText("Later").performClick()
        compose.waitForIdle()
        assertFalse(shown.value)
        // After Later, no unique work exists under OFFLINE_CONTENT_SYNC, so the list is empty.
        assertEquals(emptyList<WorkInfo>(), WorkManager.getInstance(app).getWorkInfosForUniqueWork(OFFLINE_CONTENT_SYNC).get())

        shown.value = true
        compose.onNodeWithText("Download Now").performClick()
        compose.waitForIdle()
        // single() also fails if more than one job is recorded under the name.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork(OFFLINE_CONTENT_SYNC).get().single()
        // It waits for a network, as the enqueue asks.
        assertEquals(WorkInfo.State.ENQUEUED, work.state)
        // Download Now both enqueues the job and hides the dialog.
        assertFalse(shown.value)
    }
}
