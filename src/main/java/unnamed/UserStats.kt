package unnamed

import com.google.firebase.Timestamp
import java.util.Date

/**
 * Immutable user statistics (a "user_stats" document) with value equality and hashing over all ten
 * fields. Every field has a default: an empty id, zero counts, level 1, empty badges, no
 * last-active date, and updatedAt set to now.
 */
data class UserStats(
    val userId: String = "",
    val totalPoints: Int = 0,
    val level: Int = 1,
    val quizzesCompleted: Int = 0,
    val studyMinutes: Int = 0,
    val streakDays: Int = 0,
    val badgesEarned: List<String> = emptyList(),
    val rank: Int = 0,
    // The one field that may be null.
    val lastActiveDate: Timestamp? = null,
    val updatedAt: Timestamp = Timestamp(Date())
)
