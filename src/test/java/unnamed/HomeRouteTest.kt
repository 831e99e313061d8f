/*
 * Opens the home feed through FeedRouteHost with a fresh SearchViewModel, using posts served by
 * the ContentSites rule. The tall screen qualifier lets every post be composed at once for the
 * text lookups. Before each test, the Swahili language and the shared context holders are set.
 * After each test, the user is signed out and the main looper is idled. The first test filters by
 * chip and opens a post. The second seeds a user's education level in Firestore before opening the
 * feed and counts the posts kept from the other levels.
 */
package unnamed

import android.os.Looper
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import com.google.firebase.firestore.FirebaseFirestore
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
import org.robolectric.annotation.Config

/** The home feed, opened as NavGraphLambda opens it, with the posts of the content-site replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class HomeRouteTest {
    @get:Rule(order = 0)
    val host = ComposeHostRule()

    @get:Rule(order = 1)
    val sites = ContentSites()

    @get:Rule(order = 2)
    val compose = createComposeRule()

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var nav: NavHostController

    @Before
    fun fresh() {
        Localizer.context = app
        // The assertions use Swahili labels such as "Zote" and the empty-category message, so the
        // language is fixed before each test.
        Localizer.languageState.value = "sw"
        AppContextHolder.appContext = app
        BookmarkManager.appContext = app
    }

    @After
    fun signOut() {
        AuthRepository.signOut()
        // Idling the main looper lets the sign-out callbacks finish before the next test starts.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun open() {
        val vm = SearchViewModel()
        // The last lambda receives the NavHostController the host builds, which later tests read
        // for the current route.
        compose.setContent { FeedRouteHost(vm, "home") { nav = it } }
    }

    private fun see(text: String) {
        // Posts arrive asynchronously from the content sites, so each check waits up to 10 s for a
        // node containing the text.
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun theFeedShowsEverySitesPostsAChipFiltersThemAndAPostOpens() {
        open()
        see("Aljebra: Milinganyo")
        compose.onNodeWithText("Mwendo na Nguvu").assertExists()

        // A chip keeps the posts whose category or title is its name: the sites have none of Necta.
        compose.onNodeWithText("Necta").performClick()
        see("Hakuna posts kwenye kategoria hii.")
        compose.onNodeWithText("Mwendo na Nguvu").assertDoesNotExist()
        // "Zote" clears the chip filter, so posts from every category show again.
        compose.onNodeWithText("Zote").performClick()
        see("Seli Hai")

        compose.onNodeWithText("Aljebra: Milinganyo").performClick()
        // currentDestination.route reports the route pattern, not the filled-in post/source/id.
        compose.runOnIdle { assertEquals("post/{source}/{id}", nav.currentDestination?.route) }
    }

    @Test
    fun aUsersLevelKeepsItsPostsAndTwoOfTheOthers() = runBlocking {
        val user = AuthRepository.signUpWithEmail("kiwango.${System.nanoTime()}@example.com", "siri123").getOrThrow()
        // The level is written before open(), so the feed already sees FORM_1_2 when it loads.
        FirebaseFirestore.getInstance().collection("users").document(user.uid).set(mapOf("educationLevel" to "FORM_1_2")).await()

        open()
        see("Kidato cha 1 - 2 (FTNA)")
        see("Mwendo na Nguvu")
        // Mwendo na Nguvu (Kidato cha Pili) is the level's; of the three others only the first two stay.
        val others = listOf("Usanisinuru & Upumuaji", "Seli Hai", "Aljebra: Milinganyo")
        // Exactly two of the three posts from other levels must be present.
        assertEquals(2, others.count { compose.onAllNodesWithText(it).fetchSemanticsNodes().isNotEmpty() })
    }
}
