package unnamed

import android.content.Context
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.io.File

/**
 * The posts the user has opened, newest first (Post values; the cloud restore, CallbackDispatcher
 * kind 15, sets it from the user's sync document). Kept in files/reading_history.json and in
 * users/{uid}/sync/reading_history under "items".
 */
val readingHistory = MutableStateFlow<List<Any?>>(emptyList())

/** The reading-history store: what the post screen records and the reading-history screen lists and deletes. */
object ReadingHistoryStore {
    /** At most this many posts are kept; the oldest go first. */
    private const val LIMIT = 100

    private fun file(): File? = AppContextHolder.appContext?.filesDir?.let { File(it, "reading_history.json") }

    /** Reads the saved history once, then asks the cloud copy of a signed-in user (kind 15 replaces it). */
    fun load(context: Context) {
        if (AppContextHolder.appContext == null) AppContextHolder.appContext = context.applicationContext
        val saved = file()?.takeIf { it.exists() }?.readText()
        if (saved != null) {
            try {
                readingHistory.value = BookmarkManager.gson.fromJson<List<Post>>(saved, DefaultAdapter().type)
            } catch (e: Exception) {
                // unreadable data is ignored
            }
        }
        val user = AuthRepository.currentUser.value ?: return
        FirebaseFirestore.getInstance().collection("users").document(user.uid).collection("sync")
            .document("reading_history").get().addOnSuccessListener { CallbackDispatcher(15)(it) }
    }

    /** Puts an opened post first (a post is known by source and id), then saves; the read counts (updateStudyStreak). */
    fun record(post: Post) {
        val rest = readingHistory.value.filterIsInstance<Post>().filterNot { it.source == post.source && it.id == post.id }
        save((listOf(post) + rest).take(LIMIT))
        AppContextHolder.appContext?.let { CoroutineScope(Dispatchers.IO).launch { updateStudyStreak(it) } }
    }

    /** Drops the given posts, then saves. */
    fun remove(posts: Collection<Post>) {
        save(readingHistory.value.filterIsInstance<Post>().filterNot { it in posts })
    }

    private fun save(posts: List<Post>) {
        readingHistory.value = posts
        val json = BookmarkManager.gson.toJson(posts)
        file()?.writeText(json)
        val user = AuthRepository.currentUser.value ?: return
        FirebaseFirestore.getInstance().collection("users").document(user.uid).collection("sync")
            .document("reading_history").set(mapOf("items" to json))
    }
}
