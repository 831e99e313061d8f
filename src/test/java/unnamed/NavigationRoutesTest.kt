package unnamed

import android.net.Uri
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Every route of NavGraphLambda opens in the app's NavHostContent, with its arguments. */
@RunWith(RobolectricTestRunner::class)
class NavigationRoutesTest {
    @get:Rule(order = 0)
    val host = ComposeHostRule()

    @get:Rule(order = 1)
    val sites = ContentSites()

    @get:Rule(order = 2)
    val compose = createComposeRule()

    @org.junit.Before
    fun workManager() = androidx.work.testing.WorkManagerTestInitHelper.initializeTestWorkManager(org.robolectric.RuntimeEnvironment.getApplication())

    @Test
    fun everyRouteOpensWithItsArguments() {
        lateinit var nav: NavHostController
        compose.setContent {
            nav = rememberNavController()
            ElimikaTheme { NavHostContent(nav, "home", viewModel(), PaddingValues()) }
        }
        val routes = listOf(
            "onboarding", "sources", "search", "dictionary", "dictionary/game", "bookmarks",
            "ai?context=" + Uri.encode("Eleza seli") to "ai?context={context}", "profile", "auth", "profile-complete",
            "reading-history", "calculator", "reminder", "predictor", "community",
            "chat/g1/Kemia" to "chat/{groupId}/{groupName}", "planner", "downloads", "exam-results",
            "subscription-packages", "formulas", "focus-mode", "timetable", "notebook", "payment-history",
            "games-hub", "dictionary-game", "settings", "notifications", "privacy", "terms",
            "pdf?url=" + Uri.encode("https://example.org/a.pdf") + "&title=" + Uri.encode("Karatasi") to "pdf?url={url}&title={title}",
            "category/source1/5/Biolojia" to "category/{source}/{id}/{title}",
            "post/source1/101" to "post/{source}/{id}"
        )
        for (entry in routes) {
            val (route, pattern) = if (entry is Pair<*, *>) entry.first as String to entry.second as String else entry as String to entry
            compose.runOnUiThread { nav.navigate(route) }
            compose.waitForIdle()
            assertEquals(pattern, nav.currentDestination?.route)
            if (pattern.startsWith("chat/")) assertEquals("Kemia", nav.currentBackStackEntry?.arguments?.getString("groupName"))
        }
    }
}
