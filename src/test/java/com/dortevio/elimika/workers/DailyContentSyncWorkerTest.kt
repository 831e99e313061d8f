/*
 * Runs DailyContentSyncWorker once against the ContentSites rule, starting from an emptied
 * AppDatabase, and then checks both Room and Firestore. Posts from source1 and source2 are read
 * back through getBadgeDao under local ids of the form <source>_<id>. One post is then read from
 * Firestore's posts collection using that same local id.
 */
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
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ContentSites
import unnamed.SettingsState

/** The daily sync reads every content site, caches its posts in Room and mirrors them to Firestore. */
@RunWith(RobolectricTestRunner::class)
class DailyContentSyncWorkerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    @get:Rule
    val sites = ContentSites()

    @Test
    fun dailySyncStoresTheSitesPostsAndMirrorsThemToFirestore() = runBlocking {
        // Clearing the database first leaves only rows from this run; it runs on IO because Room
        // refuses clearAllTables on the main thread.
        withContext(Dispatchers.IO) { AppDatabase.getDatabase(context).clearAllTables() }
        val result = TestListenableWorkerBuilder<DailyContentSyncWorker>(context).build().doWork()

        assertEquals(ListenableWorker.Result.success(), result)
        val posts = AppDatabase.getDatabase(context).getBadgeDao()
        // With a limit of 50, every source1 post fits, and the check covers both the set of ids
        // and their order.
        assertEquals(listOf(101L, 102L, 103L), posts.getPostsBySource("source1", 50, 0).map { it.id })
        assertEquals("Usanisinuru & Upumuaji", posts.getPostByLocalId("source1_103")?.title)
        assertEquals("Aljebra: Milinganyo", posts.getPostByLocalId("source2_201")?.title)
        // await() suspends on the Firestore Task inside runBlocking; the document id is the same
        // local id that Room uses.
        val mirrored = FirebaseFirestore.getInstance().collection("posts").document("source1_102").get().await()
        assertEquals("Seli Hai", mirrored.getString("title"))
        // categoryLabels comes back as a list, and its order, Fizikia before Biolojia, is part of
        // the check.
        assertEquals(listOf("Fizikia", "Biolojia"), mirrored.get("categoryLabels"))
    }
}
