/*
 * Tracks a user's points, level, study streak and badges, keeping some counters in a local
 * preferences store and others in the Firestore "user_stats" document keyed by user id. addPoints
 * first applies a local edit built by AddPointsAction, then reads the remote stats document and
 * either updates its totals or creates it. recordStudySession reads that same document, derives
 * new minutes and streak, writes them, and may then append streak badges. syncGamification fetches
 * a per-user sync document and passes its values to StreakUpdateAction on an IO coroutine. The
 * suspend functions return any exception as a failed Result instead of throwing.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import java.util.Date

object GamificationManager {
    val db = FirebaseFirestore.getInstance()
    private val statsRef = db.collection("user_stats")

    val TOTAL_POINTS = stringPreferencesKey("total_points")
    val LEVEL = stringPreferencesKey("level")
    private val BADGES_EARNED = stringPreferencesKey("badges_earned")
    val LAST_STUDY_DATE = stringPreferencesKey("last_study_date")
    val CURRENT_STREAK = stringPreferencesKey("current_streak")
    val TOTAL_ARTICLES = stringPreferencesKey("total_articles")

    /**
     * Level thresholds widen by 100 more points per level up to 4500; beyond that each 1000 points
     * adds one level, so 6700 gives 10 + 2200/1000 = 12. Zero or negative points give level 1.
     */
    fun levelForPoints(points: Int): Int {
        return when {
            points < 100 -> 1
            points < 300 -> 2
            points < 600 -> 3
            points < 1000 -> 4
            points < 1500 -> 5
            points < 2100 -> 6
            points < 2800 -> 7
            points < 3600 -> 8
            points < 4500 -> 9
            else -> 10 + ((points - 4500) / 1000)
        }
    }

    fun syncGamification(context: Context) {
        // With no signed-in user nothing is fetched and the call is a no-op.
        val firebaseUser = AuthRepository.currentUser.value ?: return
        val uid = firebaseUser.uid

        // The fetch is asynchronous, so this function returns before any merge runs; fields absent
        // from the snapshot are passed on as 0.
        db.collection("users")
            .document(uid)
            .collection("sync")
            .document("gamification")
            .get()
            .addOnSuccessListener { snapshot ->
                if (!snapshot.exists()) return@addOnSuccessListener

                // The remote copy (updateStudyStreak's fields) is merged into the local one.
                CoroutineScope(Dispatchers.IO).launch(block = StreakUpdateAction(
                    context,
                    snapshot.getLong("last_study_date") ?: 0L,
                    snapshot.getLong("current_streak")?.toInt() ?: 0,
                    snapshot.getLong("total_articles")?.toInt() ?: 0
                ))
            }
    }

    /**
     * Add points. Returns earned points, or the failure.
     */
    suspend fun addPoints(context: Context, userId: String, points: Int): Result<Int> {
        return try {
            val dataStore = GamificationStore.getDataStore(context)
            dataStore.edit(AddPointsAction(points))

            // The local edit above is already committed before this read, so a remote failure
            // still leaves the local points added while the caller gets a failure.
            val snapshot = statsRef.document(userId).get().await()
            if (snapshot.exists()) {
                val currentPoints = snapshot.getLong("totalPoints")?.toInt() ?: 0
                val newPoints = currentPoints + points
                val newLevel = levelForPoints(newPoints)
                statsRef.document(userId).update(mapOf(
                    "totalPoints" to newPoints,
                    "level" to newLevel,
                    "updatedAt" to Timestamp(Date())
                )).await()
            } else {
                // Only reached for a user with no stats document yet; the awarded points become
                // the whole total, and merge keeps any other fields already present.
                statsRef.document(userId).set(
                    UserStats(
                        userId = userId,
                        totalPoints = points,
                        level = levelForPoints(points),
                        updatedAt = Timestamp(Date())
                    ),
                    SetOptions.merge()
                ).await()
            }
            // The result is the amount passed in, not the new total.
            Result.success(points)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Record a study session (minutes). Updates streak.
     */
    suspend fun recordStudySession(userId: String, minutes: Int): Result<Unit> {
        return try {
            val snapshot = statsRef.document(userId).get().await()
            val currentMinutes = snapshot.getLong("studyMinutes")?.toInt() ?: 0
            val newMinutes = currentMinutes + minutes
            val lastDateTs = snapshot.getTimestamp("lastActiveDate")
            var newStreak = snapshot.getLong("streakDays")?.toInt() ?: 0
            if (lastDateTs != null) {
                // Counts whole 24-hour periods since the last session, not calendar days: 30 hours
                // ago gives 1 and extends the streak, under 24 hours gives 0 and keeps it, and 48
                // hours or more resets it to 1.
                val diffDays = (System.currentTimeMillis() - lastDateTs.seconds * 1000) / (1000 * 60 * 60 * 24)
                if (diffDays == 1L) newStreak++
                else if (diffDays != 0L) newStreak = 1
            } else {
                // A first recorded session starts the streak at 1.
                newStreak = 1
            }
            statsRef.document(userId).update(mapOf(
                "studyMinutes" to newMinutes,
                "streakDays" to newStreak,
                "lastActiveDate" to Timestamp(Date()),
                "updatedAt" to Timestamp(Date())
            )).await()

            // Check streak achievements
            val badges = snapshot.get("badgesEarned") as? List<String> ?: emptyList()
            // The 7-day badge is only granted for streaks of 7 to 29, and the 30-day check needs
            // at least 30, so at most one badge is added per call; each write replaces the array
            // with the list read before this session plus the new badge.
            if (newStreak >= 7 && newStreak < 30 && !badges.contains("STUDY_STREAK_7")) {
                statsRef.document(userId).update("badgesEarned", badges + "STUDY_STREAK_7").await()
            }
            if (newStreak >= 30 && !badges.contains("STUDY_STREAK_30")) {
                statsRef.document(userId).update("badgesEarned", badges + "STUDY_STREAK_30").await()
            }
            Result.success(Unit)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
