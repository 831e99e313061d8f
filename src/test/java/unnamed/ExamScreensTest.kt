package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.datastore.preferences.core.edit
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Exam results and the performance predictor, through their route contents. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class ExamScreensTest {
    @get:Rule(order = 0)
    val host = ComposeHostRule()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    private val app = RuntimeEnvironment.getApplication()

    @Suppress("UNCHECKED_CAST")
    private fun route(content: Any) = content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

    private fun showRoute(start: String) {
        Localizer.context = app
        compose.setContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = start) {
                //TEMP composable("exam-results", content = route(ExamResultsRouteContent(nav)))
                composable("predictor", content = route(PredictorRouteContent(nav)))
            }
        }
    }

    private fun waitFor(text: String) = try { compose.waitUntil(15_000) {
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    } } catch (e: Throwable) { dump(); throw e }

    private fun dump() {
        fun walk(n: androidx.compose.ui.semantics.SemanticsNode, d: Int) { println("DUMP " + " ".repeat(d) + n.config.toString().take(150)); n.children.forEach { walk(it, d + 1) } }
        compose.onAllNodes(androidx.compose.ui.test.isRoot(), useUnmergedTree = true).fetchSemanticsNodes().forEach { walk(it, 0) }
    }

    private fun tap(text: String) = compose.onAllNodesWithText(text)[0].performSemanticsAction(SemanticsActions.OnClick)

    @After
    fun signOut() = AuthRepository.signOut()

    @Test
    fun thePredictorAsksForAStudyRecordThenPredictsForTheLevelChosen() {
        runBlocking { PerformanceDataStoreKt.getPerformanceDataStore(app).edit { it.clear() } }
        showRoute("predictor")
        // No level is stored yet: no prediction, the way back to reading instead.
        waitFor(Localizer.translate("predictor.noData"))
        compose.onNodeWithText(Localizer.translate("predictor.levelSecondary")).assertExists()

        tap(Localizer.translate("predictor.levelSecondary"))
        waitFor(Localizer.translate("predictor.selectLevel"))
        tap(Localizer.translate("predictor.levelUniversity"))
        waitFor(Localizer.translate("predictor.yourPrediction"))
        compose.onNodeWithText(Localizer.translate("predictor.levelUniversity")).assertExists()
        compose.onNodeWithText(Localizer.translate("predictor.disclaimer")).assertExists()
        assertEquals("university", runBlocking { PerformancePredictor.getStudentLevel(app) })
    }
}
