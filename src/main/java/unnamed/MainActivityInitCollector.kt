package unnamed

import com.google.firebase.auth.FirebaseUser
import com.dortevio.elimika.MainActivity

// Syncs local data only while a user is signed in.
suspend fun MainActivityInitCollector(userState: FirebaseUser?, activity: MainActivity) {
    if (userState != null) {
        // The syncs run in order, and a throw skips the ones after it.
        BookmarkManager.syncBookmarks()
        ChatHistoryStore.syncToCloud()
        SearchHistory.syncHistory()
        GamificationManager.syncGamification(activity)
    }
}
