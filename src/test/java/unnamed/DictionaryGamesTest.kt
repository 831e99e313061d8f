/*
 * Drives the dictionary and game screens inside a real NavHost built from their route-content
 * objects, so moving between routes uses the app's own navigation on one shared controller. Nodes
 * are found by text and clicked through their OnClick semantics action. Waits poll the merged
 * semantics tree because seeding, searching and lookups finish after the first frame.
 */
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The dictionary, the quiz game and the games hub, through their route contents. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1000dp")
class DictionaryGamesTest {
    @get:Rule(order = 0)
    val host = ComposeHostRule()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    /**
     * Only the erased function type is checked by this cast, so a mismatched parameter type would
     * show up only when NavHost calls the content.
     */
    @Suppress("UNCHECKED_CAST")
    private fun route(content: Any) = content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

    /**
     * Localizer.context is set before composing, so text looked up during the first frame has a
     * context. The start argument picks which of the four routes opens first.
     */
    private fun showRoutes(start: String) {
        Localizer.context = RuntimeEnvironment.getApplication()
        compose.setContent {
            val nav: NavHostController = rememberNavController()
            NavHost(nav, startDestination = start) {
                composable("dictionary", content = route(DictionaryRouteContent(nav)))
                composable("dictionary/game", content = route(DictionaryGameRouteContent(nav)))
                composable("games-hub", content = route(GamesHubRouteContent(nav)))
                composable("dictionary-game", content = route(StandaloneDictionaryGameRouteContent(nav)))
            }
        }
    }

    /**
     * Matches text anywhere in a node's merged text, so a word inside a longer line counts. It
     * fails by timeout after 10 s.
     */
    private fun waitFor(text: String) = compose.waitUntil(10_000) {
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * Runs OnClick directly rather than a touch, so a covered or off-screen node still works. It
     * fails if no node, or more than one node, has exactly this text.
     */
    private fun tap(text: String) = compose.onNodeWithText(text).performSemanticsAction(SemanticsActions.OnClick)

    @Test
    fun theDownloadedDictionarySearchesAWordAndShowsItsMeaning() {
        showRoutes("dictionary")
        // The dictionary is not downloaded yet: its button seeds the bundled words.
        tap("COMING SOON")
        // The only node with a set-text action is the search field, which has to exist before
        // typing.
        compose.waitUntil(10_000) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasSetTextAction()).performTextInput("kitabu")
        waitFor("book")
        tap("book")
        waitFor("Written pages bound together.")

        // A word in neither the table nor the bundled words: the online lookup finds nothing and
        // the prompt stays.
        tap("Funga")
        // The field still holds kitabu, so this input appends to it and the query becomes
        // kitabuzzz, as the assertion below shows.
        compose.onNode(hasSetTextAction()).performTextInput("zzz")
        waitFor("not in cache")
        tap("Look up online")
        waitFor("Look up online")
        compose.onNodeWithText("\"kitabuzzz\" not in cache").assertExists()
        // The clear icon empties the search.
        compose.onNodeWithContentDescription("Futa").performSemanticsAction(SemanticsActions.OnClick)
        // Passes once no node contains the prompt text, and fails after 5 s if clearing leaves it.
        compose.waitUntil(5_000) { compose.onAllNodes(hasText("not in cache", substring = true)).fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun theGamesHubOpensTheDictionaryGameAndBackReturnsToIt() {
        showRoutes("games-hub")
        compose.onNodeWithText("Jifunze Kupitia Michezo!").assertExists()
        tap("Mchezo wa Kamusi")
        waitFor("Start Game")
        tap("Start Game")
        // Ten questions by default; the top bar shows the score while playing.
        waitFor("Question 1 / ")
        compose.onNodeWithText("Score: 0/", substring = true).assertExists()
        // The back control is found by its content description, and the hub heading confirms the
        // return.
        compose.onNodeWithContentDescription("Rudi").performSemanticsAction(SemanticsActions.OnClick)
        waitFor("Jifunze Kupitia Michezo!")
    }
}
