/*
 * Loads posts for every category source, stores them in the local database and mirrors part of
 * them to Firestore, all on the IO dispatcher. For each source key it loads posts, inserts all of
 * them locally, then writes the first 20 to Firestore one at a time, waiting for each write to
 * finish. Errors are caught per post and per source, so one bad item does not stop the rest. Only
 * an exception outside those loops turns the result into failure.
 */
package unnamed

import android.util.Log
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import com.dortevio.elimika.data.db.AppDatabase
import com.dortevio.elimika.workers.DailyContentSyncWorker
import androidx.work.ListenableWorker.Result
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

internal suspend fun DailyContentSyncWorker.syncContent(): Result {
    // Database inserts and network writes run on Dispatchers.IO, and the value of the try
    // expression becomes the worker's Result.
    return withContext(Dispatchers.IO) {
        try {
            // Initialize offline sync repository
           AiModelCatalog.initDatabase(appContext)
            
            val firestore = FirebaseFirestore.getInstance()
            val database = AppDatabase.getDatabase(appContext)
            
            // Get all available sources
            val sources = CategoryRepository.categories.map { it.key }
            
            // Number of posts written to Firestore; counted but not reported
            var syncedCount = 0
            
            // Sync each source
            for (source in sources) {
                try {
                    // Fetch the first page of up to 50 posts from the source
                    val posts = PostsLoader(source, 1, null, null, 50)
                    
                    // Store posts in local database
                    if (posts.isNotEmpty()) {
                        // Every loaded post is mapped to a record before the insert, so the local
                        // database gets the whole loaded list while Firestore receives at most 20
                        // of them.
                        database.getBadgeDao().insertPosts(posts.map { PostMapper.toRecordWithKeys(it) })
                    } else {
                        // An empty source skips both the local insert and the Firestore writes.
                        continue
                    }
                    
                    // Store the first 20 posts in Firestore
                    posts.take(20).forEach { post ->
                        val postData = hashMapOf(
                            "id" to post.id,
                            "source" to post.source,
                            "sourceName" to post.sourceName,
                            "title" to post.title,
                            "slug" to post.slug,
                            "date" to post.date,
                            "excerpt" to post.excerpt,
                            "contentHtml" to post.contentHtml,
                            "poster" to post.poster,
                            "categoryLabels" to post.categoryLabels,
                            "syncedAt" to System.currentTimeMillis()
                        )
                        
                        try {
                            // Use set instead of add to avoid duplicates
                            firestore.collection("posts")
                                .document("${post.source}_${post.id}")
                                .set(postData, SetOptions.merge())
                                .await()
                            syncedCount++
                                
                        } catch (e: Exception) {
                            // Cancellation is rethrown so that stopping the worker ends the
                            // coroutine instead of being logged as a per-post error.
                            if (e is CancellationException) throw e
                            // A failed post is skipped; continue with other posts
                            Log.e("DailyContentSync", "Error syncing post ${post.source}_${post.id}", e)
                        }
                    }
                    
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    Log.e("DailyContentSync", "Error syncing source $source", e)
                    // Continue with other sources
                }
            }
            
            // Success is returned even if some posts or sources failed, because those errors are
            // only logged.
            Result.success()
        } catch (e: Exception) {
            // Only errors outside the per-source loop reach this catch, such as those from setting
            // up the database or Firestore.
            Result.failure()
        }
    }
}
