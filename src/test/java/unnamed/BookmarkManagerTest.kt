/*
 * Checks that BookmarkManager keeps a bookmarked Post both in bookmarks.json in the app's files
 * directory and in a Firestore document under the signed-in user, and restores it from either
 * copy. The test signs up first so the cloud write has a uid. It toggles the bookmark, polls until
 * both copies exist, then empties the in-memory state to act out a restart and a new device.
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
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BookmarkManagerTest {
    /**
     * The title is the text the poll looks for in the cloud copy's items field.
     */
    private val post = Post("necta", "NECTA", 0xFF1B5E20, 42, "past-paper", "2024-05-01", "https://example.test/p/42",
        "Mtihani wa Kidato cha Nne", "Maswali", "<p>Maswali</p>", "", listOf("Form 4"))

    /**
     * Polls every 20 ms for up to 5 s and fails if the condition still does not hold, because both
     * writes finish asynchronously.
     */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue(done())
    }

    @Test
    fun aToggledBookmarkIsBackAfterARestartAndFollowsTheUserToANewPhone() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.filesDir, "bookmarks.json")
        val user = AuthRepository.signUpWithEmail("neema@example.com", "alama123").getOrThrow()
        BookmarkManager.loadBookmarks(app)
        BookmarkManager.toggleBookmark(post)
        // The list is kept as one string field, "items", in a document named "data".
        val cloud = FirebaseFirestore.getInstance().collection("users").document(user.uid).collection("bookmarks").document("data")
        waitUntil { cloud.get().result.getString("items")?.contains("Kidato") == true && file.exists() }

        // A restart: the list is read back from the bookmarks file.
        BookmarkManager.bookmarksState.value = emptyList()
        BookmarkManager.loadBookmarks(app)
        assertEquals(listOf(post), BookmarkManager.bookmarksStore.value)

        // A new phone: no file; after sign-in the bookmarks come back from the user's cloud copy.
        file.delete()
        BookmarkManager.bookmarksState.value = emptyList()
        BookmarkManager.syncBookmarks()
        // The cloud read delivers its result on the main looper, so the queued work is run before
        // asserting.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(post), BookmarkManager.bookmarksStore.value)
        assertTrue(file.exists())

        // Toggling the same post again removes it.
        BookmarkManager.toggleBookmark(post)
        // Toggling an equal post a second time removes it, leaving the list empty.
        assertEquals(emptyList<Post>(), BookmarkManager.bookmarksStore.value)
        AuthRepository.signOut()
    }
}
