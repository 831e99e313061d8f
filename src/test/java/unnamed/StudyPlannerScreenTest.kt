/*
 * Writes one exam for the planner user straight into the exams collection, opens the planner route
 * and checks the exam card. It then adds a goal through the dialog and checks both the listed goal
 * and the goal document stored for that user.
 */
package unnamed

import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.google.firebase.Timestamp
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date

/** The planner route: an upcoming exam with its days left and hours, and a goal added through the dialog. */
@RunWith(RobolectricTestRunner::class)
class StudyPlannerScreenTest {
    /**
     * Order 0 makes this rule wrap the compose rule, so it starts before it and ends after it.
     */
    @get:Rule(order = 0)
    val host = ComposeHostRule()

    @get:Rule(order = 1)
    val compose = createComposeRule()

    @Test
    fun anUpcomingExamShowsItsDaysLeftAndAGoalAddedIsStoredAndListed() {
        val user = plannerUserId()
        runBlocking {
            // Ten days less one minute: 864,000,000 − 60,000 = 863,940,000 ms ahead, which the
            // screen is expected to show as 10 days left.
            val in10Days = Timestamp(Date(System.currentTimeMillis() + 10 * 86_400_000L - 60_000L))
            val ref = StudyRepository.getExamsRef().document()
            // The 40 and 10 passed here are what the card is expected to show as 10/40 hours done.
            ref.set(ExamTracker(ref.id, user, "Mtihani wa Taifa", "Kemia", in10Days, "", emptyList(), emptyList(), 40, 10, "", 1, Timestamp(Date()))).await()
        }
        // The cast is unchecked, since generics are erased, so a wrong argument type only fails
        // when openRoute invokes the content.
        @Suppress("UNCHECKED_CAST")
        compose.openRoute("planner") { PlannerRouteContent(it) as Function4<Any?, Any?, Any?, Any?, Any?> }

        compose.waitUntil(5_000) { compose.onAllNodesWithText("Mtihani wa Taifa").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Siku 10").assertExists()
        compose.onNodeWithText("10/40 masaa yamekamilika").assertExists()

        compose.onNodeWithContentDescription("Ongeza Lengo").performClick()
        // The save button stays disabled while the goal title is empty.
        compose.onNodeWithText("Hifadhi").assertIsNotEnabled()
        compose.onNode(hasSetTextAction() and hasText("Lengo")).performTextInput("Kurudia usawa wa kemikali")
        compose.onNodeWithText("Hifadhi").performClick()
        // Only a title was typed, so the 0/60 minutes shown here and the stored 60 below come from
        // the dialog's default target.
        compose.waitUntil(5_000) { compose.onAllNodesWithText("0/60 dakika").fetchSemanticsNodes().isNotEmpty() }
        // Switching back to the exams tab checks that the exam is still listed after the goal was
        // saved.
        compose.onNodeWithText("Mitihani").performClick()
        compose.onNodeWithText("Siku 10").assertExists()

        // single() fails on zero or several goal documents, so this also checks that the save
        // wrote exactly one.
        val stored = runBlocking { StudyRepository.getGoalsRef().whereEqualTo("userId", user).get().await() }.documents.single()
        assertEquals("Kurudia usawa wa kemikali", stored.getString("title"))
        assertEquals(60L, stored.getLong("targetMinutes"))
    }
}
