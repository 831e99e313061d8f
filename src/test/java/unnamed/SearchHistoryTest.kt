/*
 * Checks that SearchHistory's entries survive two losses. First the in-memory list is cleared and
 * reloaded from local preferences. Then the elimika_prefs file is wiped, so loadHistory must
 * restore the entries from the signed-in user's users/{uid}/sync/search_history document and write
 * them back locally. saveHistory is expected to push the list to that document's data field, and
 * the test waits for that write before clearing anything.
 */
package unnamed

import android.os.Looper
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchHistoryTest {
    /**
     * Polls every 20 ms for up to five seconds, then asserts once more, so a timeout fails the
     * test instead of hanging it.
     */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue(done())
    }

    @Test
    fun recentSearchesComeBackAfterARestartAndOnANewPhone() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.appContext = app // as StartupPrefsLoader does at start
        val user = AuthRepository.signUpWithEmail("zawadi@example.com", "tafuta12").getOrThrow()
        // SearchHistory holds its list in shared state, so it is emptied before this test's own
        // entries are added.
        SearchHistory.searchHistory.clear()
        SearchHistory.searchHistory.addAll(listOf("algebra", "mitihani ya kidato cha pili"))
        SearchHistory.saveHistory()
        val cloud = FirebaseFirestore.getInstance().collection("users").document(user.uid).collection("sync").document("search_history")
        waitUntil { cloud.get().result.getString("data")?.contains("algebra") == true }

        SearchHistory.searchHistory.clear()
        SearchHistory.loadHistory()
        assertEquals(listOf("algebra", "mitihani ya kidato cha pili"), SearchHistory.searchHistory.toList())

        app.getSharedPreferences("elimika_prefs", 0).edit().clear().commit()
        SearchHistory.loadHistory()
        // Runs whatever loadHistory posted to the main looper, so the restored list is in place
        // before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("algebra", "mitihani ya kidato cha pili"), SearchHistory.searchHistory.toList())
        // The local copy must be rewritten as this exact JSON array string, in the same order.
        assertEquals("[\"algebra\",\"mitihani ya kidato cha pili\"]",
            app.getSharedPreferences("elimika_prefs", 0).getString("search_history", null))
        // Signs out so that later tests do not inherit this user.
        AuthRepository.signOut()
    }
}
