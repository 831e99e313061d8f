/*
 * Signs a user up with FirebaseAuth, saves exams through ExamRepository and reads them back with
 * fetchExams and computeStatistics, so each assertion covers a full save-and-read trip for the
 * signed-in account. The exam helper fixes every field except name, age, division, percentage and
 * pass flag. The tests also switch accounts, or sign out and change ANDROID_ID, to check that
 * results stay with whoever saved them.
 */
package unnamed

import android.content.Context
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/** Exam results saved through ExamRepository come back in the list and in its statistics (Firestore stand-in). */
@RunWith(RobolectricTestRunner::class)
class ExamRepositoryTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * The date is now minus daysAgo days of 86,400,000 ms each, so 30 gives a result thirty days
     * old. The same Timestamp fills all three time fields.
     */
    private fun exam(name: String, daysAgo: Int, division: String, percentage: Double, passed: Boolean): ExamResult {
        val date = Timestamp(Date(System.currentTimeMillis() - daysAgo * 86_400_000L))
        return ExamResult("", "", "ORDINARY", name, date, mapOf("Hisabati" to ExamAnswer("Hisabati", "B", 70)), 20,
            2.9, division, percentage, passed, "", date, date)
    }

    @Test
    fun savedExamsComeBackNewestFirstWithTheirStatistics() = runBlocking {
        // Creating the user also signs it in, so the saves below belong to this uid.
        val uid = FirebaseAuth.getInstance().createUserWithEmailAndPassword("mtihani@example.com", "siri123").await().user!!.uid
        val repository = ExamRepository()

        repository.saveExam(exam("Mock 1", 30, "III", 50.0, true), context)
        repository.saveExam(exam("Mock 2", 20, "0", 30.0, false), context)
        val id = repository.saveExam(exam("NECTA", 1, "II", 70.0, true), context)

        // The exams were saved oldest first but are expected newest first.
        val exams = repository.fetchExams(context)
        assertEquals(listOf("NECTA", "Mock 2", "Mock 1"), exams.map { it.examName })
        assertEquals(id, exams[0].id)
        assertEquals("Hisabati", (exams[0].subjects["Hisabati"] as ExamAnswer).subjectName)

        val stats = repository.computeStatistics(context).getOrThrow()
        assertEquals(3, stats.totalExams)
        // (50 + 30 + 70) / 3 = 50.
        assertEquals(50.0, stats.averageScore, 1e-9)
        assertEquals("NECTA", stats.bestExam!!.examName)
        assertEquals(TrendDirection.UP, stats.recentTrend)
        // The trend compares the newest two results: Mock 2 at 30 to NECTA at 70 is +40, and 40 /
        // 30 × 100 ≈ 133.3.
        assertEquals(40.0 / 30.0 * 100, stats.trendPercentage, 1e-9)
        // Two of the three passed, so the rate is 2 / 3 × 100 ≈ 66.7.
        assertEquals(200.0 / 3, stats.passRate, 1e-9)

        // Each new exam with a division its level gives earns 20 points.
        val points = FirebaseFirestore.getInstance().collection("user_stats").document(uid).get().await().getLong("totalPoints")
        assertEquals(60L, points)
        assertTrue(exams.all { it.id.isNotEmpty() })
    }

    @Test
    fun aZeroPreviousScoreGivesNoTrendPercentageAndAnotherAccountSeesNoneOfTheseExams() = runBlocking {
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("sifuri@example.com", "siri123").await()
        val repository = ExamRepository()
        repository.saveExam(exam("Mock 1", 10, "0", 0.0, false), context)
        repository.saveExam(exam("Mock 2", 1, "IV", 40.0, true), context)
        // The earlier exam scored 0.0, so the percentage is 0.0 rather than a division by zero.
        assertEquals(0.0, repository.computeStatistics(context).getOrThrow().trendPercentage, 0.0)

        // Signing up a second user makes it the current account, and the same repository instance
        // then lists nothing.
        FirebaseAuth.getInstance().createUserWithEmailAndPassword("mwingine@example.com", "siri123").await()
        assertEquals(emptyList<String>(), repository.fetchExams(context).map { it.examName })
    }

    @Test
    fun aGuestOnAnotherPhoneOfTheSameBuildSeesNoneOfTheFirstGuestsExams() = runBlocking {
        // Signed out, the saves below are made as a guest, with ANDROID_ID set to a known value
        // for this phone.
        FirebaseAuth.getInstance().signOut()
        AppContextHolder.appContext = context
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718")
        ExamRepository().saveExam(exam("Mock ya Mgeni", 2, "II", 65.0, true), context)
        assertEquals(listOf("Mock ya Mgeni"), ExamRepository().fetchExams(context).map { it.examName })

        // The other phone has its own id and none of the first one's cache.
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "0f1e2d3c4b5a6978")
        // The exam cache is cleared too, so the second fetch cannot find the first guest's results
        // locally.
        context.getSharedPreferences("elimika_exam_cache", Context.MODE_PRIVATE).edit().clear().commit()
        assertEquals(emptyList<String>(), ExamRepository().fetchExams(context).map { it.examName })
    }
}
