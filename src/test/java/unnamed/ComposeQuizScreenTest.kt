package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComposeQuizScreenTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    @Test
    fun aRightAnswerScoresAndOnlyTheFirstAnswerToAQuestionCounts() {
        val gameState = mutableStateOf(GameState.PLAYING)
        val correct = mutableStateOf(0)
        val questions = mutableStateOf(listOf(
            AnswerOption("maji", listOf("water", "book"), "water"),
            AnswerOption("kitabu", listOf("water", "book"), "book")
        ))
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            val scope = rememberCoroutineScope()
            ComposeQuizScreen(scope, {}, gameState, mutableStateOf(2), mutableStateOf(1), mutableStateOf(GameMode.SWAHILI_TO_ENGLISH),
                questions, mutableStateOf(0), correct, mutableStateOf(null), mutableStateOf(false))(PaddingValues())
        }
        rule.mainClock.autoAdvance = false

        // A wrong first answer scores nothing, and the right one tapped after it is ignored.
        rule.onNodeWithText("book").performClick()
        rule.onNodeWithText("water").performClick()
        assertEquals(0, correct.value)
        rule.mainClock.advanceTimeBy(2100)
        rule.onNodeWithText("kitabu").assertExists()

        rule.onNodeWithText("book").performClick()
        rule.mainClock.advanceTimeBy(2100)

        assertEquals(1, correct.value)
        assertEquals(GameState.RESULTS, gameState.value)
        rule.onNodeWithText("1 / 2").assertExists()
    }
}
