/*
 * Syncs each category for offline use: it initializes the database if needed, then loads each
 * category's first page of posts and then its sub-categories on the IO dispatcher. Progress goes
 * to the callback as a percentage of two steps per category. A failing category is logged and
 * skipped. The task returns true, after calling StatusFlagUpdater, only when at least one step
 * returned data.
 */
package unnamed

import android.content.Context
import android.util.Log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Syncs the items and sub-categories of every category, reporting progress as it goes.
 */
class OfflineSyncTask(
    private val context: Context,
    private val progressCallback: (Int, String) -> Unit
) {
    
    suspend fun run(): Boolean {
        return try {
            if (AiModelCatalog.getDatabase() == null) {
                AiModelCatalog.initDatabase(context)
            }
            
            val categories = CategoryRepository.categories
            var totalProgress = 0
            // With no categories this is 0, but the loop never runs, so nothing divides by it.
            val maxProgress = categories.size * 2 // 2 steps per category
            var successCount = 0
            
            // Sync each category; a failure only skips that category
            for (category in categories) {
                try {
                    totalProgress++
                    val progress = (totalProgress * 100) / maxProgress
                    // With 3 categories, maxProgress is 6, so the first two callbacks report 16
                    // and then 33.
                    progressCallback(progress, "Syncing ${category.name}...")
                    
                    // Fetch the first page of items
                    val cachedData = PostsLoader(category.key, 1, null, null, 50)
                    
                    if (cachedData.isNotEmpty()) {
                        // Counts successful steps rather than categories.
                        successCount++
                    }
                    
                    // Fetch the category's sub-categories
                    totalProgress++
                    val progress2 = (totalProgress * 100) / maxProgress
                    progressCallback(progress2, "Getting ${category.name} categories...")
                    
                    val categories = withContext(Dispatchers.IO, CategoryFetcher(category.key))
                    
                    if (categories.isNotEmpty()) {
                        successCount++
                    }
                } catch (e: Exception) {
                    // Cancellation is rethrown so the coroutine still stops.
                    if (e is CancellationException) throw e
                    Log.e("OfflineSync", "Error syncing ${category.name}: ${e.message}")
                }
            }
            
            // Reported even when every category failed.
            progressCallback(100, "Sync complete!")
            
            if (successCount > 0) {
                StatusFlagUpdater(context.dataStore)
                true
            } else {
                false
            }
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            e.message
            false
        }
    }
}
