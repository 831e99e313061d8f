package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A study session kept offline until it is synced, a row of cached_sessions.
 */
@Entity(tableName = "cached_sessions")
data class CachedStudySession(
    @PrimaryKey val id: String,
    val userId: String,
    val subject: String,
    val startTime: Long,
    val endTime: Long,
    val durationMinutes: Int,
    val synced: Boolean,
    val createdAt: Long
)
