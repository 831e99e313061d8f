/*
 * Runs a multiple-choice word quiz inside a Scaffold whose top bar comes from DictionaryGameAppBar
 * and whose body comes from ComposeQuizScreen. Each piece of game state is a remembered
 * MutableState created in DictionaryGameScreen and handed to both, so bar and body read and write
 * the same instances. These states survive recomposition but are lost when the screen leaves the
 * composition. NextQuestionStep advances through the question list after a pause, and SummaryItem
 * and AnswerListItem draw the results rows. The remaining objects hold fixed texts, choosing
 * Swahili only when Localizer reports "sw".
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * The dictionary quiz game: DictionaryGameAppBar on top (title, back, score while playing) and
 * ComposeQuizScreen's setup, questions and results below. 10 questions of difficulty 3 by default.
 */
@Composable
fun DictionaryGameScreen(onBack: () -> Unit) {
    // The scope belongs to this composition, so coroutines launched from it are cancelled when the
    // screen leaves.
    val scope = rememberCoroutineScope()
    // The game starts at GameState.SETUP, where the count, difficulty and mode below are chosen
    // before any question exists.
    val gameState = remember { mutableStateOf(GameState.SETUP) }
    val questionCount = remember { mutableStateOf(10) }
    val difficulty = remember { mutableStateOf(3) }
    val mode = remember { mutableStateOf(GameMode.SWAHILI_TO_ENGLISH) }
    // Starts empty; index is a position in this list and correct is a tally over it.
    val questions = remember { mutableStateOf<List<AnswerOption>>(emptyList()) }
    val index = remember { mutableStateOf(0) }
    val correct = remember { mutableStateOf(0) }
    // null means no option has been picked for the current question.
    val selected = remember { mutableStateOf<String?>(null) }
    val feedback = remember { mutableStateOf(false) }
    // The app bar's result is cast to a two-argument function and invoked with the current
    // composer and a changed mask of 0. The quiz body's result is applied to the Scaffold padding.
    // Both receive the same state objects, which is how the bar's score follows the quiz.
    Scaffold(
        topBar = {
            @Suppress("UNCHECKED_CAST")
            (DictionaryGameAppBar(onBack, gameState, correct, questions) as (Any?, Any?) -> Any?)(currentComposer, 0)
        }
    ) { padding ->
        ComposeQuizScreen(scope, onBack, gameState, questionCount, difficulty, mode, questions, index, correct, selected, feedback)(padding)
    }
}

/** The back button of the game's top bar. */
@Composable
fun GameBackButton(onBack: () -> Unit) {
    IconButton(onClick = onBack) {
        // Only the exact language code "sw" gives the Swahili label; any other code gets English.
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = if (Localizer.getLanguage() == "sw") "Rudi" else "Back")
    }
}

/** Shared composable lambdas of the dictionary game screen. */
object DictionaryGameSingletons {
    /** The top bar's title. */
    @JvmField
    val title: ComposableLambda = composableLambdaInstance(-1052937442, false, @Composable {
        // This lambda captures nothing, so one shared instance under this key serves every
        // composition.
        Text(if (Localizer.getLanguage() == "sw") "Mchezo wa Kamusi" else "Dictionary Game", fontWeight = FontWeight.Bold)
    })
}

/**
 * AnswerListLambda's step after an answer: the feedback stays 1.5 s, then the next question is
 * shown with the answer cleared, or after the last one [finished] becomes true.
 */
class NextQuestionStep(
    private val index: MutableState<Any?>,
    private val questions: MutableState<Any?>,
    private val answer: MutableState<Any?>,
    private val answered: MutableState<Any?>,
    private val finished: MutableState<Any?>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The pause suspends without blocking. If the coroutine is cancelled during it, none of
        // the states below change.
        delay(1500)
        // The states are untyped, so the values are read through Number and List casts.
        val next = (index.value as Number).toInt() + 1
        // With 10 questions and index 9, next is 10, which is not below 10, so the else branch
        // runs.
        if (next < (questions.value as List<*>).size) {
            index.value = next
            answer.value = null
            answered.value = false
        } else {
            // Only finished changes here; index, answer and answered keep the last question's
            // values.
            finished.value = true
        }
    }
}

/** The results list's first row: the score over the number of questions. */
class SummaryItem(private val score: State<*>, private val total: State<*>) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            Text(if (Localizer.getLanguage() == "sw") "Alama Yako" else "Your Score", style = MaterialTheme.typography.titleMedium)
            // Both values go through string templates, so a score of 7 over 10 prints "7 / 10".
            Text("${score.value} / ${total.value}", style = MaterialTheme.typography.headlineMedium, fontWeight = FontWeight.Bold)
        }
    }
}

/** The fixed rows of the results list. */
object AnswerListItems {
    @JvmField
    val header: @Composable LazyItemScope.() -> Unit = {
        Text(if (Localizer.getLanguage() == "sw") "Majibu" else "Answers", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
    }

    @JvmField
    val subheader: @Composable LazyItemScope.() -> Unit = {
        Text(if (Localizer.getLanguage() == "sw") "Neno na jibu lake sahihi" else "Each word and its right answer", style = MaterialTheme.typography.bodySmall)
    }

    @JvmField
    val footer: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(16.dp)) }
}

/** One row of the results list: the question and its right answer. */
class AnswerListItem(
    private val rows: List<*>,
    private val finished: State<*>,
    private val score: State<*>,
    private val answer: MutableState<Any?>,
    private val answered: MutableState<Any?>,
    private val questions: MutableState<Any?>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // index must lie in 0 until rows.size, so the lazy list has to be given rows.size items.
        val row = rows[index]
        Column(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
            // Rows that are not AnswerOption fall back to toString, so an unexpected element still
            // shows.
            if (row is AnswerOption) {
                Text(row.question, fontWeight = FontWeight.Bold)
                Text(row.correctAnswer, color = MaterialTheme.colorScheme.primary)
            } else {
                Text(row.toString())
            }
        }
    }
}
