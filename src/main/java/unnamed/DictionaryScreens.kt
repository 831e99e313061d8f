/*
 * Draws the dictionary quiz's three screens: setup, one question, and results. None of them holds
 * state. Each one draws the values it is given and reports taps through its callbacks, so the
 * caller must store the reported value and pass it back before the screen changes. The setup
 * screen collects the question count, the difficulty and the quiz direction. The question screen
 * shows progress and one card per answer, marked by the feedback flags it receives. The results
 * screen lists the score, then every question with its correct answer, in a lazy list.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.FilterChip
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The three screens of the dictionary quiz game: setup, one question, and the results.
 */
object DictionaryScreens {

    /**
     * Question count chips, difficulty slider, quiz direction and the start button. Its restart
     * group recomposes it through ActionContentLambda, which calls it again with the same arguments.
     */
    @JvmStatic
    @Composable
    @NonRestartableComposable
    fun showSetupScreen(
        initialScore: Int,
        initialTotal: Int,
        initialMode: GameMode,
        onScoreChange: (Int) -> Unit,
        onTotalChange: (Int) -> Unit,
        onModeChange: (GameMode) -> Unit,
        onStart: () -> Unit
    ) {
        // Opens the group that the end of this function closes. The scope returned there is given
        // a lambda that draws this screen again with the same arguments, so the start and end
        // calls must stay paired.
        currentComposer.startRestartGroup(-1214905011)
        Column(
            modifier = Modifier.fillMaxSize().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            Card(modifier = Modifier.fillMaxWidth()) {
                // The question count card gets initialScore and onScoreChange, and its Content is
                // drawn inside this card.
                with(QuestionCountCard(initialScore, onScoreChange)) { Content() }
            }
            Card(modifier = Modifier.fillMaxWidth()) {
                // The selector's value goes through toInt() before it reaches onTotalChange, so
                // only whole values are reported.
                DifficultySelector(initialTotal) { onTotalChange(it.toInt()) }
            }
            Card(modifier = Modifier.fillMaxWidth()) {
                Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Draws one chip per GameMode entry, and only the chip equal to initialMode is
                    // selected. A tap reports the mode but does not move the selection itself. The
                    // label tests only for SWAHILI_TO_ENGLISH, so any other mode is labelled
                    // English → Kiswahili.
                    GameMode.entries.forEach { mode ->
                        FilterChip(
                            selected = mode == initialMode,
                            onClick = { onModeChange(mode) },
                            label = { Text(if (mode == GameMode.SWAHILI_TO_ENGLISH) "Kiswahili → English" else "English → Kiswahili") }
                        )
                    }
                }
            }
            // Calls onStart directly; this screen does no checks before the game starts.
            Button(onClick = onStart, modifier = Modifier.fillMaxWidth()) {
                Text("Start Game")
            }
        }
        // endRestartGroup returns null when nothing in the group needs redrawing, and then no
        // scope is updated. Otherwise ActionContentLambda receives the same seven arguments the
        // screen was called with.
        currentComposer.endRestartGroup()?.updateScope(ActionContentLambda(initialScore, initialTotal, initialMode, onScoreChange, onTotalChange, onModeChange, onStart, 1) as (Composer, Int) -> Unit)
    }

    /** Progress, the question card and one button per answer; after an answer the right one is marked. */
    @JvmStatic
    @Composable
    fun showQuestionScreen(
        question: AnswerOption,
        questionNumber: Int,
        totalQuestions: Int,
        selectedAnswer: String?,
        showFeedback: Boolean,
        onAnswerSelected: (String) -> Unit
    ) {
        Column(
            modifier = Modifier.fillMaxSize().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The bar's value is questionNumber divided by totalQuestions, so question 3 of 10
            // gives 0.3. A questionNumber counted from 1 fills the bar on the last question.
            Text("Question $questionNumber / $totalQuestions", style = MaterialTheme.typography.labelLarge)
            LinearProgressIndicator(
                progress = { questionNumber / totalQuestions.toFloat() },
                modifier = Modifier.fillMaxWidth()
            )
            // visible is fixed at true, so the card built by questionCardContent is always shown.
            AnimatedVisibility(visible = true, content = questionCardContent(question))
            // Draws one clickable card per option, and a click reports that option's text.
            question.options.forEach { option ->
                Card(onClick = { onAnswerSelected(option) }, modifier = Modifier.fillMaxWidth()) {
                    // The flags are worked out per option. Suppose the options are A, B and C, B
                    // is correct and C was picked. Then B gets the correct flag, C gets the
                    // wrong-pick flag and A gets neither. A correct pick sets no wrong-pick flag.
                    AnswerRowContent(
                        option,
                        showFeedback,
                        option == question.correctAnswer,
                        option == selectedAnswer && option != question.correctAnswer
                    ).content(this)
                }
            }
        }
    }

    /** Score card, the questions with their right answers, play again and back to the dictionary. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @Composable
    fun showResultsScreen(
        correctAnswers: Int,
        totalQuestions: Int,
        questions: List<AnswerOption>,
        onPlayAgain: () -> Unit,
        onOpenQuickMenu: () -> Unit
    ) {
        // Items in order: the score card, one row per question, Play Again, then the back button.
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            item {
                Card(modifier = Modifier.fillMaxWidth()) {
                    // The percentage uses integer arithmetic. With 7 of 9 correct, 700 / 9 gives
                    // 77. A totalQuestions of zero gives 0 rather than dividing.
                    ScoreContent(correctAnswers, totalQuestions, if (totalQuestions > 0) correctAnswers * 100 / totalQuestions else 0)(this)
                }
            }
            // Each row shows a question and its correct answer, not the answer the player chose.
            items(questions) { q ->
                Column {
                    Text(q.question, fontWeight = FontWeight.Bold)
                    Text(q.correctAnswer, color = MaterialTheme.colorScheme.primary)
                }
            }
            item {
                Button(onClick = onPlayAgain, modifier = Modifier.fillMaxWidth()) { Text("Play Again") }
            }
            item {
                // The back button's label is the shared BackToDictionaryLabel instance, cast to
                // the row-content type the button expects.
                OutlinedButton(
                    onClick = onOpenQuickMenu,
                    modifier = Modifier.fillMaxWidth(),
                    content = BackToDictionaryLabel.instance as @Composable RowScope.() -> Unit
                )
            }
        }
    }
}

/** The word the quiz question asks about. */
@Composable
fun QuestionCardBody(question: AnswerOption) {
    Column(modifier = Modifier.padding(24.dp)) {
        Text("Translate:", style = MaterialTheme.typography.labelLarge)
        Text(question.question, style = MaterialTheme.typography.headlineMedium, fontWeight = FontWeight.Bold)
    }
}
