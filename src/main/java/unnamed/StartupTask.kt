package unnamed

import android.util.Log
import com.dortevio.elimika.MainActivity
import com.dortevio.elimika.data.offline.OfflineDataStore
import kotlinx.coroutines.CoroutineScope

class StartupTask(
    private val activity: MainActivity
) : suspend (CoroutineScope) -> Any {
    override suspend fun invoke(
        scope: CoroutineScope
    ): Any {
        // A failure here skips the remaining steps in this block; the error is dropped and startup
        // continues.
        try {
            NotificationStore.loadNotifications()
            SearchHistory.loadHistory()
            ChatHistoryStore.load()
            BookmarkManager.loadBookmarks(activity)
            ServiceInitializer.initialize(activity)
            OfflineDataStore.initialize(activity)
            DailySyncScheduler.scheduleDailySync(activity)
            DailySyncScheduler.scheduleContentUpdateCheck(activity)
        } catch (e: Exception) {
            e.message
        }
        // Runs even when setup failed; a failed update check is only logged, never rethrown.
        return try {
            AppConfigLoader.loadAppConfig()
            Unit
        } catch (e: Exception) {
            Log.w("MainActivity", "Update check failed: ${e.message}")
        }
    }
}
