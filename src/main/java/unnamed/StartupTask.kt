/*
 * Runs app startup work in three separately guarded stages: loading saved data, setting up
 * services and scheduling sync, then loading the app config. A failure in one stage is logged and
 * does not stop the later stages.
 */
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
        // A failure loading stored data skips the remaining loaders but not the setup steps; errors
        // are logged and startup continues.
        try {
            NotificationStore.loadNotifications()
            SearchHistory.loadHistory()
            ChatHistoryStore.load()
            BookmarkManager.loadBookmarks(activity)
        } catch (e: Exception) {
            Log.w("MainActivity", "Loading stored data failed: ${e.message}", e)
        }
        try {
            ServiceInitializer.initialize(activity)
            OfflineDataStore.initialize(activity)
            DailySyncScheduler.scheduleDailySync(activity)
            DailySyncScheduler.scheduleContentUpdateCheck(activity)
        } catch (e: Exception) {
            Log.w("MainActivity", "Startup setup failed: ${e.message}", e)
        }
        // Returns Unit on success. On failure the result is the Int returned by Log.w, and the
        // exception itself is not passed to the log.
        return try {
            AppConfigLoader.loadAppConfig()
            Unit
        } catch (e: Exception) {
            Log.w("MainActivity", "Update check failed: ${e.message}")
        }
    }
}
