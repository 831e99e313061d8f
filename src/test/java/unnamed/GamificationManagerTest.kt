package unnamed

import androidx.datastore.preferences.core.edit
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Points, levels and the study streak: Firestore user_stats and the gamification DataStore. */
@RunWith(RobolectricTestRunner::class)
class GamificationManagerTest {
    @Test
    fun pointsRaiseTheLevelAndAStreakMergeKeepsTheLargerValues() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        val store = GamificationStore.getDataStore(app)
        // The DataStore lives as long as the test JVM, so the local total is read first.
        val before = store.data.first()[GamificationManager.TOTAL_POINTS]?.toInt() ?: 0
        val uid = "points-" + System.nanoTime()
        assertEquals(Result.success(150), GamificationManager.addPoints(app, uid, 150))
        GamificationManager.addPoints(app, uid, 200)
        val stats = FirebaseFirestore.getInstance().collection("user_stats").document(uid).get().await()
        assertEquals(350L, stats.getLong("totalPoints"))
        assertEquals(3L, stats.getLong("level"))

        store.edit {
            it[GamificationManager.CURRENT_STREAK] = "7"
            it[GamificationManager.TOTAL_ARTICLES] = "1"
            it[GamificationManager.LAST_STUDY_DATE] = "0"
            AddPointsAction(250)(it)
        }
        StreakUpdateAction(app, 1_000L, 5, 3)(this)
        val prefs = store.data.first()
        assertEquals((before + 600).toString(), prefs[GamificationManager.TOTAL_POINTS])
        assertEquals(GamificationManager.levelForPoints(before + 600).toString(), prefs[GamificationManager.LEVEL])
        assertEquals("7", prefs[GamificationManager.CURRENT_STREAK])
        assertEquals("3", prefs[GamificationManager.TOTAL_ARTICLES])
        assertEquals("1000", prefs[GamificationManager.LAST_STUDY_DATE])
    }
}
