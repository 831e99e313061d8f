/*
 * Starts MainActivity under Robolectric with one search saved in elimika_prefs. It then checks
 * that the start put that search back into SearchHistory and left exactly one unique work entry
 * for the daily source sync and one for the content update check. The test waits on WorkManager
 * rather than on the activity, because that work may be enqueued after create() returns.
 */
package unnamed

import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.dortevio.elimika.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartupTaskTest {
    @Test
    fun theStartLoadsTheSavedSearchesAndSchedulesTheDailySyncAndTheContentUpdateCheck() {
        val app = RuntimeEnvironment.getApplication()
        // On a device androidx.startup initialises WorkManager before the activity starts.
        WorkManagerTestInitHelper.initializeTestWorkManager(app)
        app.getSharedPreferences("elimika_prefs", 0).edit().putString("search_history", "[\"algebra\"]").apply()

        val controller = Robolectric.buildActivity(MainActivity::class.java).create()
        val activity = controller.get()
        val work = WorkManager.getInstance(app)
        val deadline = System.currentTimeMillis() + 10_000
        // Polls for up to 10,000 ms, idling the main looper every 20 ms; a timeout just ends the
        // loop and leaves the asserts below to report what is missing.
        while (work.getWorkInfosForUniqueWork("content_update_check").get().isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(activity.mainLooper).idle()
            Thread.sleep(20)
        }

        assertEquals(1, work.getWorkInfosForUniqueWork("daily_source_content_sync").get().size)
        assertEquals(1, work.getWorkInfosForUniqueWork("content_update_check").get().size)
        assertEquals(listOf("algebra"), SearchHistory.searchHistory.toList())
        controller.destroy()
    }
}
