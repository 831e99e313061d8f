/*
 * Runs ContentUpdateCheckWorker twice against the ContentSites rule, starting from an emptied
 * AppDatabase. On the first run nothing is cached, so the worker succeeds and posts notification
 * 2010. After PostsLoader has run for every category, a second run succeeds without posting, and
 * the shared notification id is what ties the two checks together.
 */
package com.dortevio.elimika.workers

import android.app.NotificationManager
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import com.dortevio.elimika.data.db.AppDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.CategoryRepository
import unnamed.ContentSites
import unnamed.PostsLoader
import unnamed.SettingsState

/** The update check tells of posts the app has not loaded yet, and is quiet once it has them. */
@RunWith(RobolectricTestRunner::class)
class ContentUpdateCheckWorkerTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    @get:Rule
    val sites = ContentSites()

    @Test
    fun newPostsOnASiteBringTheUpdateNotification() = runBlocking {
        // clearAllTables runs on the IO dispatcher because Room rejects it on the main thread.
        withContext(Dispatchers.IO) { AppDatabase.getDatabase(context).clearAllTables() }
        val manager = context.getSystemService(NotificationManager::class.java)!!
        val notifications = shadowOf(manager)

        // doWork is called directly on the built worker, so it runs without WorkManager's
        // scheduling or constraints.
        assertEquals(ListenableWorker.Result.success(), TestListenableWorkerBuilder<ContentUpdateCheckWorker>(context).build().doWork())
        assertEquals("New Content Available! \uD83D\uDCDA", notifications.getNotification(2010).extras.getString("android.title"))

        // The app loads the newest posts of every site; the next check finds nothing new.
        manager.cancelAll()
        // PostsLoader is called once for each entry of CategoryRepository.categories, with that
        // entry's key.
        CategoryRepository.categories.forEach { PostsLoader(it.key, 1, null, null, 20) }
        assertEquals(ListenableWorker.Result.success(), TestListenableWorkerBuilder<ContentUpdateCheckWorker>(context).build().doWork())
        // The first notification was cancelled before the second run, so null here means that run
        // posted nothing.
        assertNull(notifications.getNotification(2010))
    }
}
