package unnamed

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Study streak and articles-read counts from the gamification DataStore (stored as strings by
 * GamificationManager), 0 when absent.
 */
object GamificationFlows {
    fun studyStreakFlow(context: Context): Flow<Int> =
        GamificationStore.getDataStore(context).data.map { it[GamificationManager.CURRENT_STREAK]?.toIntOrNull() ?: 0 }

    fun articlesReadFlow(context: Context): Flow<Int> =
        GamificationStore.getDataStore(context).data.map { it[GamificationManager.TOTAL_ARTICLES]?.toIntOrNull() ?: 0 }
}
