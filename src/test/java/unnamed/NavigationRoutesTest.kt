/*
 * Checks navigation in the app's real NavHostContent. The first test goes to every route in turn
 * and compares currentDestination.route with the expected route pattern. For the chat route, it
 * also reads one argument back. The second test taps the home header's menu on a wide screen. Each
 * menu item must open its route and show a known text, then pop back to home. The about link, the
 * language switch and the WhatsApp item are checked last. The host and content-site rules wrap the
 * compose rule, and a test WorkManager is installed before each test.
 */
package unnamed

import android.net.Uri
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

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
        // A plain string is a route that equals its own pattern. A pair maps a concrete route with
        // arguments to the pattern the NavController reports. Uri.encode escapes spaces, "/", ":"
        // and "?" in argument values such as the PDF address, so they cannot split the route.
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
            // Each entry becomes a route and its expected pattern; a bare string is used as both.
            val (route, pattern) = if (entry is Pair<*, *>) entry.first as String to entry.second as String else entry as String to entry
            compose.runOnUiThread { nav.navigate(route) }
            // waitForIdle lets the navigation and recomposition finish before the destination is
            // read.
            compose.waitForIdle()
            assertEquals(pattern, nav.currentDestination?.route)
            // Only the chat route has its argument value checked; the groupName must come back
            // decoded as "Kemia".
            if (pattern.startsWith("chat/")) assertEquals("Kemia", nav.currentBackStackEntry?.arguments?.getString("groupName"))
        }
    }

    /** The home header's menu, as a user taps it: each item opens its screen, then the about link, the language and WhatsApp items. */
    @Test
    @Config(qualifiers = "w800dp-h2000dp")
    fun theHomeMenuOpensEachOfItsScreens() {
        Localizer.languageState.value = "sw"
        lateinit var nav: NavHostController
        compose.setContent {
            nav = rememberNavController()
            ElimikaTheme { NavHostContent(nav, "home", viewModel(), PaddingValues()) }
        }
        fun openMenu() {
            // The menu icon may not be composed yet, so the helper waits up to 10 s before
            // clicking it.
            compose.waitUntil(10_000) { compose.onAllNodesWithContentDescription("Menu").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithContentDescription("Menu").performClick()
        }
        // The item, its route, and a text of the screen it opens.
        val items = listOf(
            Triple("Ratiba", "timetable", "Ratiba ya Shule"), Triple("Mpango wa Masomo", "planner", "Malengo ya Leo"),
            Triple("Matokeo ya Mitihani", "exam-results", "Matokeo ya Mitihani"), Triple("Fomula", "formulas", "Tafuta fomula..."),
            Triple("Focus Mode", "focus-mode", "Anza Focus"), Triple("Kikumbusho cha Kusoma", "reminder", "Washa Vikumbusho"),
            Triple("Daftari", "notebook", "Tafuta madokezo..."), Triple("Kamusi", "dictionary", "Kamusi / Dictionary"),
            Triple("Utabiri wa Ufaulu", "predictor", "Utabiri Wako"), Triple("Michezo", "games-hub", "Jifunze Kupitia Michezo!"),
            Triple("Kikundi cha Jamii", "community", "Vikundi vya Masomo"), Triple("Kikokotoo (Casio Calc)", "calculator", "NATURAL-V.P.A.M."),
            Triple("Vifurushi", "subscription-packages", "Faida za Kifurushi")
        )
        // Each pass starts from home: open the menu, tap the label, check the route and a text of
        // the screen, then pop back.
        for ((label, route, seen) in items) {
            openMenu()
            compose.onNodeWithText(label).performClick()
            compose.waitForIdle()
            assertEquals(route, nav.currentDestination?.route)
            compose.onNodeWithText(seen).assertExists()
            compose.runOnUiThread { nav.popBackStack() }
        }
        // The header's about link opens the settings, which hold the app's about section.
        compose.onNodeWithText("Kuhusu").performClick()
        compose.waitForIdle()
        // Popping back afterwards returns to home for the language and WhatsApp checks.
        assertEquals("settings", nav.currentDestination?.route)
        compose.runOnUiThread { nav.popBackStack() }

        openMenu()
        compose.onNodeWithText("Lugha: English").performClick()
        openMenu()
        // After the switch to English, the same menu shows "Timetable" in place of "Ratiba".
        compose.onNodeWithText("Timetable").assertExists()
        compose.onNodeWithText("WhatsApp Support").performClick()
        // Robolectric records the started intent; its data URI's host must be wa.me.
        assertEquals("wa.me", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.data?.host)
    }
}
