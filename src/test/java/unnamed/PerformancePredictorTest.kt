/*
 * Seeds the performance DataStore with the student level, and the gamification store with a streak
 * and an article count. It then checks PerformancePredictor's prediction: level, division band,
 * probability and number of recommendations.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The predictor's rule on the stored level and the study metrics from the gamification store. */
@RunWith(RobolectricTestRunner::class)
class PerformancePredictorTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun secondaryStudentWithTenDayStreakAndFortyArticlesIsPredictedDivisionThreeOrFour() = runBlocking {
        // Both stores keep their values as strings, so the level and the numbers are written as
        // text.
        PerformanceDataStoreKt.getPerformanceDataStore(context).edit { it[PerformancePredictor.STUDENT_LEVEL] = "secondary" }
        GamificationStore.getDataStore(context).edit {
            it[GamificationManager.CURRENT_STREAK] = "10"
            it[GamificationManager.TOTAL_ARTICLES] = "40"
        }

        // predictPerformance can return null; the !! makes the test fail if it does.
        val prediction = PerformancePredictor.predictPerformance(context)!!

        // 20 (streak) + 20 (articles) + 8 (40 per day) + 3.67 (consistency) = 51.67: the 40..55 band.
        assertEquals("secondary", prediction.level)
        assertEquals("Division III/IV", prediction.predictedDivision)
        // The probability is the score over 100: 51.67 / 100 = 0.5167.
        assertEquals(0.5167, prediction.probability, 1e-4)
        assertEquals(4, prediction.recommendations.size)
    }
}
