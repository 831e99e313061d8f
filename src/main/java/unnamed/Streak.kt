package unnamed

import com.google.firebase.Timestamp
import java.util.Date

/**
 * A user's study streak as stored in the "study_streaks" collection: current and longest run of
 * consecutive study days, the last study date (yyyy-MM-dd) and the number of days studied.
 */
data class Streak(
    val id: String = "",
    val userId: String = "",
    val currentStreak: Int = 0,
    val longestStreak: Int = 0,
    val lastStudyDate: String = "",
    val totalDays: Int = 0,
    val createdAt: Timestamp = Timestamp(Date()),
) {
    fun current(): Int = currentStreak

    fun longest(): Int = longestStreak

    fun total(): Int = totalDays
}
