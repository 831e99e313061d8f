package com.dortevio.elimika.workers

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import com.dortevio.elimika.data.db.AppDatabase
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ContentSiteServer
import unnamed.SettingsState

/** The daily sync reads every content site, caches its posts in Room and mirrors them to Firestore. */
@RunWith(RobolectricTestRunner::class)
class DailyContentSyncWorkerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val server = MockWebServer()

    @Before
    fun startSites() {
        server.dispatcher = ContentSiteServer()
        server.start()
        SettingsState.baseUrl.value = server.url("/").toString().trimEnd('/')
    }

    @After
    fun stopSites() {
        SettingsState.baseUrl.value = ""
        // Lets the state-change notice run before the next test resets the main looper.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        server.shutdown()
    }

    @Test
    fun dailySyncStoresTheSitesPostsAndMirrorsThemToFirestore() = runBlocking {
        withContext(Dispatchers.IO) { AppDatabase.getDatabase(context).clearAllTables() }
        val result = TestListenableWorkerBuilder<DailyContentSyncWorker>(context).build().doWork()

        assertEquals(ListenableWorker.Result.success(), result)
        val posts = AppDatabase.getDatabase(context).getBadgeDao()
        assertEquals(listOf(101L, 102L, 103L), posts.getPostsBySource("source1", 50, 0).map { it.id })
        assertEquals("Usanisinuru & Upumuaji", posts.getPostByLocalId("source1_103")?.title)
        assertEquals("Aljebra: Milinganyo", posts.getPostByLocalId("source2_201")?.title)
        val mirrored = FirebaseFirestore.getInstance().collection("posts").document("source1_102").get().await()
        assertEquals("Seli Hai", mirrored.getString("title"))
        assertEquals(listOf("Fizikia", "Biolojia"), mirrored.get("categoryLabels"))
    }
}
