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
        val uid = "points-" + System.nanoTime()
        assertEquals(Result.success(150), GamificationManager.addPoints(app, uid, 150))
        GamificationManager.addPoints(app, uid, 200)
        val stats = FirebaseFirestore.getInstance().collection("user_stats").document(uid).get().await()
        assertEquals(350L, stats.getLong("totalPoints"))
        assertEquals(3L, stats.getLong("level"))

        val store = GamificationStore.getDataStore(app)
        store.edit { it[GamificationManager.CURRENT_STREAK] = "7"; AddPointsAction(250)(it) }
        StreakUpdateAction(app, 1_000L, 5, 3)(this)
        val prefs = store.data.first()
        assertEquals("600", prefs[GamificationManager.TOTAL_POINTS])
        assertEquals("4", prefs[GamificationManager.LEVEL])
        assertEquals("7", prefs[GamificationManager.CURRENT_STREAK])
        assertEquals("3", prefs[GamificationManager.TOTAL_ARTICLES])
        assertEquals("1000", prefs[GamificationManager.LAST_STUDY_DATE])
    }
}
