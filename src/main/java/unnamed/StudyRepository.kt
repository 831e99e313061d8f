/*
 * A singleton that builds four Firestore collection references once, when the object is first
 * used. The goals and exams references are exposed as static getters for Java callers.
 * getOrCreateStreak does the streak read and, when needed, the write, and turns any exception into
 * a failed Result.
 */
package unnamed

import com.google.firebase.Timestamp
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import kotlinx.coroutines.tasks.await
import java.util.Date
import java.util.UUID

object StudyRepository {
    private val db = FirebaseFirestore.getInstance()
    private val goalsRef = db.collection("study_goals")
    private val schedulesRef = db.collection("study_schedules")
    private val examsRef = db.collection("exam_trackers")
    private val streaksRef = db.collection("study_streaks")

    @JvmStatic
    fun getExamsRef(): CollectionReference {
        return examsRef
    }

    @JvmStatic
    fun getGoalsRef(): CollectionReference {
        return goalsRef
    }

    // Returns the user's streak, creating and storing an empty one if none exists.
    suspend fun getOrCreateStreak(userId: String): Result<Streak> {
        return try {
            // Streaks are looked up by their userId field, not by document id, because new ones
            // are stored under a random UUID.
            val first = streaksRef.whereEqualTo("userId", userId).limit(1L).get().await().documents.firstOrNull()
            // A missing document and one that maps to null both fall through to creating a new
            // streak.
            val streak = if (first == null) null else first.toObject(Streak::class.java)
            if (streak != null) {
                Result.success(streak)
            } else {
                // The new streak starts with zeros, an empty string and the current time. Its id
                // is also used as the document key.
                val streak2 = Streak(UUID.randomUUID().toString(), userId, 0, 0, "", 0, Timestamp(Date()))
                // Success is returned only after the write has completed; a failed write goes to
                // the catch.
                streaksRef.document(streak2.id).set(streak2, SetOptions.merge()).await()
                Result.success(streak2)
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
