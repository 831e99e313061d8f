package unnamed

import com.google.firebase.Timestamp
import com.google.firebase.firestore.DocumentId
import java.util.Date

/**
 * Immutable timetable entry. Both equals and hashCode cover all fifteen fields, including the two
 * timestamps.
 */
data class TimetableEntry2(
    @DocumentId
    val id: String = "",
    val userId: String = "",
    val type: String = "SCHOOL",
    val dayOfWeek: String = "MONDAY",
    val startTime: String = "08:00",
    val endTime: String = "09:00",
    val title: String = "",
    val description: String = "",
    val location: String = "",
    val teacher: String = "",
    // The parameters below have no range check, so a negative reminderMinutesBefore is accepted.
    val reminderEnabled: Boolean = true,
    val reminderMinutesBefore: Int = 10,
    val color: Long = 4286331629L,
    // createdAt and updatedAt come from two separate clock reads, so they can differ.
    val createdAt: Timestamp = Timestamp(Date()),
    val updatedAt: Timestamp = Timestamp(Date()),
)
