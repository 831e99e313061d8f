/*
 * Opens the exam-results and predictor screens in a NavHost, drives them through semantics
 * actions, and checks them against the Firestore documents and DataStore preferences behind them.
 * Each result test signs up a new account, so its exam_results query by userId sees only its own
 * documents. signOut after every test leaves the next test unsigned. The predictor tests first
 * clear the performance store and set or clear streak and article counts, which decide whether a
 * prediction is offered.
 */
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performSemanticsAction
import androidx.datastore.preferences.core.edit
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Exam results and the performance predictor, through their route contents. */
@RunWith(RobolectricTestRunner::class)
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
class ExamScreensTest {
    @get:Rule(order = 0)
    val host = ComposeHostRule()

    @get:Rule(order = 1)
    val compose = createComposeRule(Dispatchers.Main) // effects resume on the main looper, as in the app

    private val app = RuntimeEnvironment.getApplication()

    @Suppress("UNCHECKED_CAST")
    private fun route(content: Any) = content as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit

    /**
     * Kept in a field so a test can navigate from outside the composition, through runOnUiThread.
     */
    private lateinit var nav: NavHostController

    private fun showRoute(start: String) {
        Localizer.context = app
        compose.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = start) {
                composable("exam-results", content = route(ExamResultsRouteContent(nav)))
                composable("predictor", content = route(PredictorRouteContent(nav)))
            }
        }
    }

    /**
     * Substring match with 15 s allowed, since saving and loading resume on the main looper.
     */
    private fun waitFor(text: String) = compose.waitUntil(15_000) {
        compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * Takes the first exact match, so a label shown more than once does not fail the lookup the
     * way onNodeWithText would.
     */
    private fun tap(text: String) = compose.onAllNodesWithText(text)[0].performSemanticsAction(SemanticsActions.OnClick)

    /**
     * onNode needs exactly one scrollable node; it scrolls until a node containing the text is in
     * the tree.
     */
    private fun scrollTo(text: String) = compose.onNode(hasScrollAction()).performScrollToNode(hasText(text, substring = true))

    @After
    fun signOut() = AuthRepository.signOut()

    /**
     * Reads Firestore directly rather than through the screen, so assertions see what was actually
     * stored.
     */
    private fun examsOf(uid: String) = runBlocking {
        FirebaseFirestore.getInstance().collection("exam_results").whereEqualTo("userId", uid).get().await().documents
    }

    @Test
    fun aResultAddedInTheDialogIsSavedWithItsTypeGradeAndDivision() {
        // A fresh account, so the query by this uid starts empty.
        val uid = runBlocking { AuthRepository.signUpWithEmail("amina.said@example.com", "siri123").getOrThrow().uid }
        showRoute("exam-results")
        waitFor("Takwimu za Jumla")
        scrollTo("Hakuna Matokeo")

        compose.onNodeWithContentDescription("Ongeza Matokeo").performSemanticsAction(SemanticsActions.OnClick)
        waitFor("Jina la Mtihani")
        compose.onNode(hasSetTextAction()).performTextInput("Mock ya Mkoa")
        // Opens the exam-type menu at its ordinary value so the advanced one can be picked.
        compose.onAllNodesWithText(ExamType.ORDINARY.displayName)[0].performClick()
        tap(ExamType.ADVANCED.displayName)
        // The clickable next to the subject counter, which still reads zero, opens the subject
        // form.
        compose.onNode(hasClickAction() and hasAnySibling(hasText("Masomo (0)"))).performSemanticsAction(SemanticsActions.OnClick)
        waitFor("Jina la Somo")
        compose.onAllNodesWithText("Subject")[0].performClick()
        // Only the advanced level offers this subject.
        tap("Advanced Mathematics")
        // Changes the grade from C to A.
        compose.onAllNodesWithText(ExamSubject.C.displayName)[0].performClick()
        tap(ExamSubject.A.displayName)
        tap("Ongeza")
        // One subject with grade A: 5 of 5 points, 100%, division I.
        waitFor("5 / 5")
        compose.onNodeWithText("100%").assertExists()
        compose.onNodeWithText("I").assertExists()

        tap("Hifadhi Matokeo")
        waitFor("Matokeo Yote (1)")
        scrollTo("Mock ya Mkoa")
        compose.onNodeWithText("PAS").assertExists()
        // single() requires exactly one document for this user.
        val saved = examsOf(uid).single()
        assertEquals("Mock ya Mkoa", saved.getString("examName"))
        // The level is stored as the enum name and the division as I.
        assertEquals("ADVANCED", saved.getString("educationLevel"))
        assertEquals("I", saved.getString("division"))
        tap("Mock ya Mkoa")
        waitFor("Matokeo ya Jumla")
        compose.onNodeWithText(ExamSubject.A.displayName).assertExists()
    }

    @Test
    fun theDialogRefusesAResultWithoutNameOrSubjects() {
        val uid = runBlocking { AuthRepository.signUpWithEmail("juma.kombo@example.com", "siri123").getOrThrow().uid }
        showRoute("exam-results")
        waitFor("Takwimu za Jumla")
        scrollTo("Hakuna Matokeo")
        compose.onNodeWithContentDescription("Ongeza Matokeo").performSemanticsAction(SemanticsActions.OnClick)
        waitFor("Hifadhi Matokeo")

        // Disabled with neither a name nor a subject, and still disabled once a name is typed.
        compose.onNodeWithText("Hifadhi Matokeo").assertIsNotEnabled()
        compose.onNode(hasSetTextAction()).performTextInput("Mock bila masomo")
        compose.onNodeWithText("Hifadhi Matokeo").assertIsNotEnabled()
        compose.onNodeWithText("Jina la Mtihani").assertExists()
        // Nothing reached Firestore for this user.
        assertTrue(examsOf(uid).isEmpty())
    }

    @Test
    fun savedResultsShowTheirStatsTrendAndDetailAndDeleteAfterConfirming() {
        // Seeds two results before the screen opens: Mock 1, thirty days back with D and F, and
        // NECTA, one day back with A and B.
        val uid = runBlocking {
            val uid = AuthRepository.signUpWithEmail("neema.mushi@example.com", "siri123").getOrThrow().uid
            val day = 86_400_000L
            val repository = ExamRepository()
            repository.saveExam(buildExamResult("Mock 1", ExamType.ORDINARY, Date(System.currentTimeMillis() - 30 * day), mapOf("1" to ExamAnswer("Physics", "D"), "2" to ExamAnswer("History", "F"))), app)
            repository.saveExam(buildExamResult("NECTA", ExamType.ORDINARY, Date(System.currentTimeMillis() - day), mapOf("1" to ExamAnswer("Physics", "A"), "2" to ExamAnswer("History", "B"))), app)
            uid
        }
        showRoute("exam-results")
        waitFor("Takwimu za Jumla")
        // The newer result is over 5 points up on the one before it.
        compose.onNodeWithText("\u2191").assertExists()
        // Two results: the graph shows, and asks for more before it names a trend.
        scrollTo("Mwenendo wa Ufaulu")
        scrollTo("Fanya mitihani zaidi")

        scrollTo("NECTA")
        tap("NECTA")
        waitFor("Matokeo ya Jumla")
        compose.onNodeWithText("Division I").assertExists()
        compose.onNodeWithText("UMEFAULU!").assertExists()
        compose.onNodeWithText("A - Bora").assertExists()

        // Delete asks first; only the Futa in the confirmation removes the result.
        tap("Futa Matokeo")
        waitFor("Futa Matokeo?")
        tap("Futa")
        // The detail closes once the delete has returned, and the list no longer holds the result.
        waitFor("Matokeo Yote (1)")
        compose.onNodeWithText("Matokeo ya Jumla").assertDoesNotExist()
        compose.onNodeWithText("NECTA").assertDoesNotExist()
        // Only the older result is left in Firestore.
        assertEquals("Mock 1", examsOf(uid).single().getString("examName"))

        // Nor does the local cache bring it back when the screen is opened again.
        compose.runOnUiThread { nav.navigate("predictor"); nav.navigate("exam-results") }
        // Navigating away and back makes the screen load its results again.
        waitFor("Takwimu za Jumla")
        scrollTo("Matokeo Yote (1)")
        compose.onNodeWithText("NECTA").assertDoesNotExist()
    }

    @Test
    fun thePredictorReadsAnUnsetLevelAsSecondary() {
        runBlocking {
            // The performance store is emptied, so no level is set, while a streak of 10 and 40
            // articles, stored as strings, give a study record.
            PerformanceDataStoreKt.getPerformanceDataStore(app).edit { it.clear() }
            GamificationStore.getDataStore(app).edit {
                it[GamificationManager.CURRENT_STREAK] = "10"
                it[GamificationManager.TOTAL_ARTICLES] = "40"
            }
        }
        showRoute("predictor")
        // With no level set, the predicted division and the secondary-level label both show.
        waitFor("Division III/IV")
        compose.onNodeWithText(Localizer.translate("predictor.levelSecondary"), substring = true).assertExists()
    }

    @Test
    fun thePredictorAsksForAStudyRecordThenPredictsForTheLevelChosen() {
        runBlocking {
            // Both stores are empty, so there is no study record and no level.
            PerformanceDataStoreKt.getPerformanceDataStore(app).edit { it.clear() }
            GamificationStore.getDataStore(app).edit { it.clear() }
        }
        showRoute("predictor")
        // No study record yet: no prediction, the way back to reading instead.
        waitFor(Localizer.translate("predictor.noData"))

        // The record is added while the screen is open; the level taps below move the screen on to
        // a prediction.
        runBlocking {
            GamificationStore.getDataStore(app).edit {
                it[GamificationManager.CURRENT_STREAK] = "10"
                it[GamificationManager.TOTAL_ARTICLES] = "40"
            }
        }
        // Tapping the current level label opens the level choice.
        tap(Localizer.translate("predictor.levelSecondary"))
        waitFor(Localizer.translate("predictor.selectLevel"))
        tap(Localizer.translate("predictor.levelUniversity"))
        waitFor(Localizer.translate("predictor.yourPrediction"))
        // The chosen level is saved and read back as the key university.
        assertEquals("university", runBlocking { PerformancePredictor.getStudentLevel(app) })
        compose.onNodeWithText(Localizer.translate("predictor.levelUniversity")).assertExists()
    }
}
