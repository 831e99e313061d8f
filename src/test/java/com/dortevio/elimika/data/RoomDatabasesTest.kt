/*
 * Opens the three Room databases through their getDatabase builders under Robolectric and checks
 * them through DAOs and the code that calls them. AppDatabase is tested through queries,
 * ElimikaDatabase only by the table names in sqlite_master, and OfflineDatabase through a row
 * written with raw SQL and read back through OfflineDataStore. runBlocking lets the suspending DAO
 * calls run inside plain test methods.
 */
package com.dortevio.elimika.data

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import com.dortevio.elimika.data.db.AppDatabase
import com.dortevio.elimika.data.local.ElimikaDatabase
import com.dortevio.elimika.data.offline.OfflineDataStore
import com.dortevio.elimika.data.offline.OfflineDatabase
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.ArticleEntity
import unnamed.CachedCategory
import unnamed.DeleteDownloadAction
import unnamed.DictionaryEntry
import unnamed.DownloadedContent
import unnamed.DownloadStatus
import unnamed.ResourceType

/**
 * Each Room database opens through the app's own builder and its generated _Impl, and serves its
 * rows back through the DAOs and the code that reads them.
 */
@RunWith(RobolectricTestRunner::class)
class RoomDatabasesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * Builds an ArticleEntity whose local id is msomi_<id>, the key getPostByLocalId looks up
     * later. Only the id, date and title differ between posts.
     */
    private fun post(id: Long, date: String, title: String) = ArticleEntity(
        "msomi_$id", "msomi", "Msomi", 0xFF1565C0, id, "post-$id", date, "https://msomi.example/post-$id",
        title, "Muhtasari", "<p>Maudhui</p>", "", "Biolojia"
    )

    @Test
    fun appDatabaseCachesPostsCategoriesAndWords() = runBlocking {
        val db = AppDatabase.getDatabase(context)
        // The database is one per process: other tests' rows go first.
        withContext(Dispatchers.IO) { db.clearAllTables() }
        val posts = db.getBadgeDao()
        // The posts are inserted with their dates out of order, so the queries' ordering is really
        // tested: post 2 is newest, post 3 is next and post 1 is oldest.
        posts.insertPosts(listOf(post(1, "2024-01-01", "Seli hai"), post(2, "2024-03-01", "Usanisinuru"), post(3, "2024-02-01", "Seli za mimea")))

        // Newest first with limit 2 and offset 0 gives post 2 and then post 3; post 1, the oldest,
        // falls past the limit.
        assertEquals(listOf(2L, 3L), posts.getPostsBySource("msomi", 2, 0).map { it.id })
        // Searching for Seli matches only posts 1 and 3 by title, newest first, so 3 comes before
        // 1.
        assertEquals(listOf(3L, 1L), posts.searchPosts("Seli", 10, 0).map { it.id })
        assertEquals("Usanisinuru", posts.getPostByLocalId("msomi_2")?.title)

        db.getUserDao().insertAll(listOf(CachedCategory("msomi_7", "msomi", "Msomi", 0, 7, "fizikia", "Fizikia", 12)))
        assertEquals(listOf("Fizikia"), db.getUserDao().getBySourceKey("msomi").map { it.name })

        val words = db.getGamificationDao()
        words.insertWords(listOf(DictionaryEntry("w1", "Maji", "Water", "Kimiminika", "A liquid", "nomino", "", "", 1)))
        // The lookup with "water" is expected to find the entry holding "Water", so the match must
        // ignore case.
        assertEquals("Maji", words.findByWord("water")?.swahili)
        assertEquals(1, words.countEntries())
    }

    @Test
    fun elimikaDatabaseCreatesItsFourTables() {
        // Asking for writableDatabase makes Room open the file and create its schema, which it
        // otherwise does only on first access.
        val sqlite = ElimikaDatabase.getDatabase(context).openHelper.writableDatabase
        val tables = sqlite.query("SELECT name FROM sqlite_master WHERE type = 'table'").use { cursor ->
            generateSequence { if (cursor.moveToNext()) cursor.getString(0) else null }.toSet()
        }
        // The check uses containsAll rather than equality because sqlite_master also lists Room's
        // and Android's own bookkeeping tables.
        assertTrue(tables.containsAll(listOf("bookmarks", "study_progress", "downloads", "user_stats")))
    }

    @Test
    fun deletingADownloadRemovesItsFileAndRecord() = runBlocking {
        // Called first so OfflineDataStore has the context before getDao and fetchResult are used
        // below.
        OfflineDataStore.initialize(context)
        val file = File(context.filesDir, "seli.pdf").apply { writeText("%PDF") }
        // The raw insert stores the enum columns as the texts PDF and COMPLETED, so the DAO read
        // below checks that they map back to ResourceType.PDF and DownloadStatus.COMPLETED.
        OfflineDatabase.getDatabase(context).openHelper.writableDatabase.execSQL(
            "INSERT INTO downloaded_content (id, title, subject, contentType, sourceUrl, localFilePath, fileSize, downloadStatus, downloadProgress, downloadedAt, lastAccessedAt) VALUES (?,?,?,?,?,?,?,?,?,?,?)",
            arrayOf<Any>("d1", "Seli", "Biolojia", "PDF", "https://msomi.example/seli.pdf", file.path, 4, "COMPLETED", 100, 1L, 1L)
        )

        // first() takes the Flow's current list, and single() requires exactly the one row that
        // was just inserted.
        val download = OfflineDataStore.getDao().getAllDownloads().first().single()
        assertEquals(ResourceType.PDF, download.contentType)
        assertEquals(DownloadStatus.COMPLETED, download.downloadStatus)

        val dialog = mutableStateOf<DownloadedContent?>(download)
        // The assertions follow without waiting, so DeleteDownloadAction must clear the dialog
        // state, delete the file and remove the row before it returns.
        DeleteDownloadAction(download, dialog)
        assertNull(dialog.value)
        assertFalse(file.exists())
        assertTrue(OfflineDataStore.getDao().getAllDownloads().first().isEmpty())
        // Once the row is gone, fetching its id gives a failed Result whose message is Content not
        // found.
        assertEquals("Content not found", OfflineDataStore.fetchResult("d1").exceptionOrNull()?.message)
    }
}
