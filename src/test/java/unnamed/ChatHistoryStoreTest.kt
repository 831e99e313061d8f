/*
 * Checks that ChatHistoryStore saves chat threads to the "elimika_prefs" shared preferences and to
 * a Firestore document under the signed-in user. It also checks that load restores them newest
 * first from either copy. AppContextHolder holds the app context before save or load runs. Sign-up
 * comes first so the cloud copy has a uid.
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
class ChatHistoryStoreTest {
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue(done())
    }

    @Test
    fun chatsComeBackNewestFirstAfterARestartAndOnANewPhone() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        AppContextHolder.appContext = app // as StartupPrefsLoader does at start
        val user = AuthRepository.signUpWithEmail("baraka@example.com", "somo1234").getOrThrow()
        // The last arguments, 1000 and 2000, decide the order: the thread with 2000 must come
        // first.
        val older = ChatThread("t1", "Photosynthesis", arrayListOf(StoredChatMessage("user", "Nini photosynthesis?")), 1000)
        val newer = ChatThread("t2", "Quadratic", arrayListOf(StoredChatMessage("user", "Solve x^2=4"),
            StoredChatMessage("assistant", "x = 2 au x = -2")), 2000)
        ChatHistoryStore.chatSessions.clear()
        // Threads are added oldest first, so the newest-first order after load comes from the
        // store, not from insertion.
        ChatHistoryStore.chatSessions.addAll(listOf(older, newer))
        ChatHistoryStore.save()
        val cloud = FirebaseFirestore.getInstance().collection("users").document(user.uid).collection("sync").document("chat_history")
        // The thread list is kept as one string field, "data", in sync/chat_history; polls until
        // it contains the newer thread's title.
        waitUntil { cloud.get().result.getString("data")?.contains("Quadratic") == true }

        // A restart reads the saved threads back, newest first, each under its own id.
        ChatHistoryStore.chatSessions.clear()
        ChatHistoryStore.load()
        assertEquals(listOf(newer, older), ChatHistoryStore.chatSessions.toList())

        // A new phone: nothing saved locally; the signed-in user's cloud copy fills the list.
        app.getSharedPreferences("elimika_prefs", 0).edit().clear().commit()
        ChatHistoryStore.load()
        // The cloud read delivers its result on the main looper, so queued work is run before
        // asserting.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(newer, older), ChatHistoryStore.chatSessions.toList())
        AuthRepository.signOut()
    }
}
