/*
 * Runs OfflineContentSyncWorker once after emptying AppDatabase and checks three results. It looks
 * at the categories cached per source through getUserDao, the sync recorded in SyncPreferences and
 * the DataStore, and notification 2002. The start time is taken before the run, so the stored last
 * sync time can be compared with it.
 */
package com.dortevio.elimika.workers

import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import com.dortevio.elimika.data.db.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ContentSites
import unnamed.SettingsState
import unnamed.SyncPreferences
import unnamed.dataStore

/** The offline sync fetches each source's posts and categories for offline use and records the sync. */
@RunWith(RobolectricTestRunner::class)
class OfflineContentSyncWorkerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    @get:Rule
    val sites = ContentSites()

    @Test
    fun offlineSyncCachesCategoriesRecordsTheSyncAndSaysSo() = runBlocking {
        // Taken before the database is cleared and the worker runs, so any time the worker records
        // during the run is at least this value.
        val started = System.currentTimeMillis()
        // The database is one per process: other tests' rows go first.
        withContext(Dispatchers.IO) { AppDatabase.getDatabase(context).clearAllTables() }

        // doWork runs directly, outside WorkManager, so the result is the worker's own return
        // value.
        val result = TestListenableWorkerBuilder<OfflineContentSyncWorker>(context).build().doWork()

        assertEquals(ListenableWorker.Result.success(), result)
        val categories = AppDatabase.getDatabase(context).getUserDao()
        // Largest count first; the empty category is left out, as the query asks.
        assertEquals(listOf("Fizikia", "Biolojia"), categories.getBySourceKey("source1").map { it.name })
        // source2 yields a single category, so its list holds one name.
        assertEquals(listOf("Hisabati"), categories.getBySourceKey("source2").map { it.name })
        // Nothing in the test sets this flag, so the check expects the run to have set it.
        assertTrue(SyncPreferences.isFirstSyncComplete(context))
        // data.first() reads the stored preferences once. The key must be present, or !! throws
        // and fails the test.
        assertTrue(context.dataStore.data.first()[SyncPreferences.lastSyncTime]!! >= started)
        val done = shadowOf(context.getSystemService(NotificationManager::class.java)).getNotification(2002)
        assertEquals("\u2705 Offline Content Ready!", done.extras.getString("android.title"))
    }
}
