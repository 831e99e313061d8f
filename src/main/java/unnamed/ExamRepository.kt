/*
 * Stores exam results in a Firestore collection and mirrors them in a JSON list kept in shared
 * preferences, so reads and writes fall back to that local copy when a remote call throws. Saves
 * and deletes touch both places, fetchExams merges both sources for the current user, and
 * computeStatistics works on that merged, newest-first list.
 */
package unnamed

import com.google.firebase.Timestamp
import android.content.Context
import android.provider.Settings
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.tasks.await

class ExamRepository(
    private val firestore: FirebaseFirestore = FirebaseFirestore.getInstance(),
    private val auth: FirebaseAuth = FirebaseAuth.getInstance()
) {
    private val examsCollection = firestore.collection("exam_results")
    private val gson = Gson()

    /**
     * The cached entry is removed whether the remote delete succeeds or throws; with a null
     * context any remote error is simply swallowed.
     */
    suspend fun deleteExam(examId: String, context: Context? = null) {
        try {
            examsCollection.document(examId).delete().await()
            if (context == null) return
            val remaining = readCachedExams(context).filter { it.id != examId }
            context.getSharedPreferences("elimika_exam_cache", Context.MODE_PRIVATE)?.edit()?.putString("saved_exams", gson.toJson(remaining))?.apply()
        } catch (e: Exception) {
            if (context != null) {
                val remaining = readCachedExams(context).filter { it.id != examId }
                context.getSharedPreferences("elimika_exam_cache", Context.MODE_PRIVATE)?.edit()?.putString("saved_exams", gson.toJson(remaining))?.apply()
            }
        }
    }

    /**
     * Without a signed-in user, a guest id is built from the device's ANDROID_ID.
     */
    fun currentUserId(): String =
        auth.currentUser?.uid ?: "guest_${Settings.Secure.getString(AppContextHolder.appContext?.contentResolver, Settings.Secure.ANDROID_ID)}"

    suspend fun computeStatistics(context: Context): Result<StatsSummary> = try {
        val exams = fetchExams(context)
        if (exams.isEmpty()) Result.success(StatsSummary())
        else {
            val total = exams.size
            val avg = exams.map { it.percentage }.average()
            val best = exams.maxByOrNull { it.percentage }
            // Relies on fetchExams ordering newest first: a score more than 5 points above the
            // previous one, such as 80 after 70, gives UP, more than 5 below gives DOWN, and
            // anything else is STABLE.
            val trend = if (exams.size >= 2) {
                val diff = exams[0].percentage - exams[1].percentage
                when { diff > 5 -> TrendDirection.UP; diff < -5 -> TrendDirection.DOWN; else -> TrendDirection.STABLE }
            } else TrendDirection.STABLE
            // Left at 0.0 when there is no previous exam or its percentage is zero, so there is no
            // division by zero.
            val change = if (exams.size >= 2 && exams[1].percentage.toDouble() != 0.0) (exams[0].percentage - exams[1].percentage) / exams[1].percentage * 100 else 0.0
            // Pass rate is a share of all exams, so 3 passed out of 4 gives 75.0.
            Result.success(StatsSummary(totalExams = total, averageScore = avg, bestExam = best, recentTrend = trend, trendPercentage = change, passRate = exams.count { it.passed } * 100.0 / total))
        }
    } catch (e: Exception) { Result.failure(e) }

    /**
     * A null context, missing preferences or key, a null parse result and malformed JSON all give
     * an empty list instead of an exception.
     */
    fun readCachedExams(context: Context?): List<ExamResult> {
        if (context == null) return emptyList()
        return try {
            val sp = context.getSharedPreferences("elimika_exam_cache", Context.MODE_PRIVATE) ?: return emptyList()
            val json = sp.getString("saved_exams", null) ?: return emptyList()
            gson.fromJson<List<ExamResult>>(json, object : TypeToken<List<ExamResult>>() {}.type) ?: emptyList<ExamResult>()
        } catch (e: Exception) { emptyList() }
    }

    suspend fun fetchExams(context: Context?): List<ExamResult> {
        return try {
            val snap = examsCollection.whereEqualTo("userId", currentUserId()).get().await()
            val fromCloud = snap.documents.mapNotNull { doc ->
                val exam = doc.toObject(ExamResult::class.java)?.let { ExamResult.copy(it, doc.id, null, null, 8194) }
                exam
            }
            (fromCloud + readCachedExams(context).filter { it.userId == currentUserId() })
                .distinctBy { it.id }
                .sortedByDescending { it.examDate }
        } catch (e: Exception) {
            // If the query fails, only the current user's cached exams are returned.
            readCachedExams(context).filter { it.userId == currentUserId() }.sortedByDescending { it.examDate }
        }
    }

    suspend fun saveExam(exam: ExamResult, context: Context?): String {
        return try {
            val uid = currentUserId()
            // Upsert: if exam has an ID, update that document; otherwise create a new one.
            val docRef = if (exam.id.isEmpty()) examsCollection.document()
                         else examsCollection.document(exam.id)
            // Takes the document id, so new exams carry their generated id, and sets updatedAt to
            // now on every save.
            val final = ExamResult.copy(exam, docRef.id, uid, Timestamp(java.util.Date()), 0)
            val docId = docRef.id
            docRef.set(final, com.google.firebase.firestore.SetOptions.merge()).await()
            cacheExam(context, final)
            // Points are only attempted for newly created exams and need a context.
            if (exam.id.isEmpty() && context != null) {
                // valueOf throws for an unknown educationLevel; that error and any failure in
                // awarding the 20 points is logged and does not fail the save.
                try { if (matchesType(exam.division, ExamType.valueOf(exam.educationLevel))) GamificationManager.addPoints(context, uid, 20) } catch (e: Exception) { 
                    android.util.Log.e("ExamRepository", "Failed to award points: ${e.message}")
                }
            }
            docId
        } catch (e: Exception) {
            // After a failed remote write, the exam lives only in the cache, under its own id or a
            // local_ id made from the current time in milliseconds.
            val docId = if (exam.id.isNotEmpty()) exam.id else "local_${System.currentTimeMillis()}"
            cacheExam(context, ExamResult.copy(exam, docId, currentUserId(), Timestamp(java.util.Date()), 0))
            docId
        }
    }

    fun cacheExam(context: Context?, exam: ExamResult) {
        if (context == null) return
        try {
            val sp = context.getSharedPreferences("elimika_exam_cache", Context.MODE_PRIVATE) ?: return
            val cached = readCachedExams(context).toMutableList()
            // An empty id never matches, so exams without an id are always prepended.
            val existingIdx = cached.indexOfFirst { it.id == exam.id && exam.id.isNotEmpty() }
            if (existingIdx >= 0) cached[existingIdx] = exam else cached.add(0, exam)
            sp.edit().putString("saved_exams", gson.toJson(cached)).apply()
        } catch (e: Exception) { }
    }
}
