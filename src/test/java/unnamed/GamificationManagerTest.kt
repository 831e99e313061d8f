/*
 * Checks points, levels, the study streak and the article count across three places: the
 * gamification DataStore, the user_stats documents and the per-user sync document in Firestore.
 * Each test signs up a fresh user. The first test reads two posts through the real NavHostContent
 * and checks the profile and the cloud copy. The second calls GamificationManager directly, then
 * seeds different local and cloud values and checks how syncGamification merges them. Every test
 * starts from a cleared store and ends signed out. waitForText idles the main looper while it
 * polls, so posted work can finish.
 */
package unnamed

import android.os.Looper
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Points, levels, the study streak and the articles read: Firestore and the gamification DataStore. */
@RunWith(RobolectricTestRunner::class)
class GamificationManagerTest {
    @get:Rule(order = 0)
    val host = ComposeHostRule()

    @get:Rule(order = 1)
    val sites = ContentSites()

    @get:Rule(order = 2)
    val compose = createComposeRule()

    private val app = RuntimeEnvironment.getApplication()
    /**
     * The store comes from GamificationStore for the Robolectric application, the same store the
     * tests later read the merged values from.
     */
    private val store = GamificationStore.getDataStore(app)

    @Before
    fun clean() = runBlocking<Unit> {
        // The context holder is set before anything else runs. The store is then cleared, so no
        // streak or count left by an earlier test affects these assertions.
        AppContextHolder.appContext = app
        store.edit { it.clear() }
    }

    @After
    fun signOut() = AuthRepository.signOut()

    /**
     * System.nanoTime() makes each address new, so repeated sign-ups never hit an existing
     * account; getOrThrow fails the test if sign-up fails.
     */
    private fun signIn() = runBlocking { AuthRepository.signUpWithEmail("juma${System.nanoTime()}@example.com", "somo1234").getOrThrow() }

    /**
     * Polls for up to 15 s and idles the main looper on every pass, so queued callbacks run
     * between checks.
     */
    private fun waitForText(text: String) = compose.waitUntil(15_000) {
        shadowOf(Looper.getMainLooper()).idle()
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun twoPostsReadShowOnTheProfileAsTwoArticlesAndADayOfStreak() {
        val user = signIn()
        lateinit var nav: NavHostController
        compose.setContent {
            nav = rememberNavController()
            // The host starts on "privacy", so neither post has been opened before the test
            // navigates to it.
            ElimikaTheme { NavHostContent(nav, "privacy", viewModel(), PaddingValues()) }
        }
        // Navigation must run on the UI thread. Waiting for each post's text makes sure the first
        // read is counted before the second begins.
        compose.runOnUiThread { nav.navigate("post/source1/102") }
        waitForText("Seli ni kipimo")
        compose.runOnUiThread { nav.navigate("post/source1/103") }
        waitForText("Mwanga wa jua")
        compose.runOnUiThread { nav.navigate("profile") }
        // Two reads on the same day give a one-day streak.
        waitForText("1 siku")
        // Matches a node whose whole text is "2", the profile's article count after the two posts.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("2")).fetchSemanticsNodes().isNotEmpty() }

        // A signed-in reader's counts are mirrored to the cloud copy.
        val copy = runBlocking { FirebaseFirestore.getInstance().collection("users").document(user.uid).collection("sync").document("gamification").get().await() }
        // Firestore returns the stored number as a Long, so it is compared against 2L.
        assertEquals(2L, copy.getLong("total_articles"))
    }

    @Test
    fun pointsRaiseTheLevelAndASignInsSyncKeepsTheLargerStreakAndCount() = runBlocking {
        val uid = signIn().uid
        // addPoints returns the new total: 0 + 150 = 150, which the manager maps to level 2.
        assertEquals(Result.success(150), GamificationManager.addPoints(app, uid, 150))
        assertEquals(2L, FirebaseFirestore.getInstance().collection("user_stats").document(uid).get().await().getLong("level"))
        GamificationManager.addPoints(app, uid, 200)
        val stats = FirebaseFirestore.getInstance().collection("user_stats").document(uid).get().await()
        assertEquals(350L, stats.getLong("totalPoints"))
        // 150 + 200 = 350 points, which gives level 3 in Firestore.
        assertEquals(3L, stats.getLong("level"))
        // The DataStore holds the level as the string "3", not as a number.
        assertEquals("3", store.data.first()[GamificationManager.LEVEL])

        // Local values: streak 7, articles 1, last study 0. The cloud write below sets streak 5,
        // articles 3, last study 1000, so each field has a clear winner.
        store.edit {
            it[GamificationManager.CURRENT_STREAK] = "7"
            it[GamificationManager.TOTAL_ARTICLES] = "1"
            it[GamificationManager.LAST_STUDY_DATE] = "0"
        }
        FirebaseFirestore.getInstance().collection("users").document(uid).collection("sync").document("gamification")
            .set(mapOf("current_streak" to 5, "total_articles" to 3, "last_study_date" to 1_000L)).await()
        GamificationManager.syncGamification(app)
        // Polls up to 100 × 100 ms (about 10 s) until the merged date "1000" appears, which marks
        // that the sync has written the store.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (store.data.first()[GamificationManager.LAST_STUDY_DATE] == "1000") break
            Thread.sleep(100)
        }
        val prefs = store.data.first()
        // The merge keeps the larger value per field: streak max(7, 5) = 7 and articles max(1, 3)
        // = 3. The points stay at the 350 from addPoints.
        assertEquals("7", prefs[GamificationManager.CURRENT_STREAK])
        assertEquals("3", prefs[GamificationManager.TOTAL_ARTICLES])
        assertEquals("350", prefs[GamificationManager.TOTAL_POINTS])
    }
}
