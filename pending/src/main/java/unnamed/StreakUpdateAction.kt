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
        // All reads and writes run inside one DataStore edit, so the merge works on a consistent
        // snapshot.
        GamificationStore.getDataStore(context).edit { prefs ->
            val currentStreak = prefs[GamificationManager.getKEY_CURRENT_STREAK()] ?: 0
            val totalArticles = prefs[GamificationManager.getKEY_TOTAL_ARTICLES()] ?: 0
            val localLastDate = prefs[GamificationManager.getKEY_LAST_STUDY_DATE()] ?: 0L

            // The stored last study date only moves forward
            if (fsLastDate > localLastDate) {
                // Streak and article count keep the larger of the local and fs values, so a merge
                // never lowers either. For example, local 7 and fs 5 keep 7.
                prefs[GamificationManager.getKEY_CURRENT_STREAK()] = max(currentStreak, fsStreak)
                prefs[GamificationManager.getKEY_TOTAL_ARTICLES()] = max(totalArticles, fsArticles)
                prefs[GamificationManager.getKEY_LAST_STUDY_DATE()] = fsLastDate
            } else {
                prefs[GamificationManager.getKEY_CURRENT_STREAK()] = max(currentStreak, fsStreak)
                prefs[GamificationManager.getKEY_TOTAL_ARTICLES()] = max(totalArticles, fsArticles)
            }
        }
    }
}
