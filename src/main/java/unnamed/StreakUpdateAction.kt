/*
 * Merges incoming study progress into the local gamification store inside a single DataStore edit
 * transaction. The streak and the article count keep the larger of the local and incoming values.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope
import kotlin.math.max

class StreakUpdateAction(
    private val context: Context,
    private val fsLastDate: Long,
    private val fsStreak: Int,
    private val fsArticles: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        GamificationStore.getDataStore(context).edit { prefs ->
            val currentStreak = prefs[GamificationManager.CURRENT_STREAK]?.toIntOrNull() ?: 0
            val totalArticles = prefs[GamificationManager.TOTAL_ARTICLES]?.toIntOrNull() ?: 0
            val localLastDate = prefs[GamificationManager.LAST_STUDY_DATE]?.toLongOrNull() ?: 0L

            // The stored last study date only moves forward
            if (fsLastDate > localLastDate) {
                prefs[GamificationManager.CURRENT_STREAK] = max(currentStreak, fsStreak).toString()
                prefs[GamificationManager.TOTAL_ARTICLES] = max(totalArticles, fsArticles).toString()
                prefs[GamificationManager.LAST_STUDY_DATE] = fsLastDate.toString()
            } else {
                // Counters are merged even when the incoming date is not newer, so a larger
                // incoming count is never lost.
                prefs[GamificationManager.CURRENT_STREAK] = max(currentStreak, fsStreak).toString()
                prefs[GamificationManager.TOTAL_ARTICLES] = max(totalArticles, fsArticles).toString()
            }
        }
    }
}
