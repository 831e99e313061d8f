/*
 * Draws the dictionary game and drives it through setup, playing and results, using MutableState
 * holders passed in from outside, so every write here both changes the shared game and triggers
 * recomposition. Setup writes the chosen values into those holders, and on start it fills the
 * question list and resets the round counters before switching to playing. Each answer records the
 * choice, counts a correct one and launches AdvanceQuestion in the given scope, which later moves
 * the index on or ends the round. Results reads the counters and either returns to setup or calls
 * onReset.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch

/**
 * Conteúdo do jogo de dicionário: alterna entre configuração, perguntas e resultados.
 */
class ComposeQuizScreen(
        private val scope: kotlinx.coroutines.CoroutineScope,
        private val onReset: () -> Unit,
        private val gameState: MutableState<GameState>,
        private val score: MutableState<Int>,
        private val totalCount: MutableState<Int>,
        private val result: MutableState<GameMode>,
        private val questions: MutableState<List<AnswerOption>>,
        private val currentQuestionIndex: MutableState<Int>,
        private val correctCount: MutableState<Int>,
        private val selectedAnswer: MutableState<String?>,
        private val showFeedback: MutableState<Boolean>
) {

        /**
         * Called as a composable, so reading gameState and the other holders here redraws the
         * matching screen whenever any of them changes.
         */
        @Composable
        operator fun invoke(pad: PaddingValues) {
                Box(
                        modifier =
                                Modifier.fillMaxSize()
                                        .padding(pad),
                        contentAlignment = Alignment.TopStart
                ) {
                        // Only the branch for the current state is drawn, and a state without a
                        // branch here leaves the Box empty.
                        when (gameState.value) {
                                GameState.SETUP -> {
                                        // Setup receives the current holder values as its initial
                                        // ones and writes each change straight back, so they
                                        // persist while the holders do.
                                        DictionaryScreens.showSetupScreen(
                                                initialScore = score.value,
                                                initialTotal = totalCount.value,
                                                initialMode = result.value,
                                                onScoreChange = { score.value = it },
                                                onTotalChange = { totalCount.value = it },
                                                onModeChange = { result.value = it },
                                                onStart = {
                                                        if (score.value > 0 && totalCount.value > 0
                                                        ) {
                                                                // Starting needs positive score and totalCount
                                                                // values, and otherwise the tap does nothing and the
                                                                // game stays in setup. The three values go to
                                                                // prepareQuizQuestions in that order.
                                                                questions.value =
                                                                        DictionaryRepository.prepareQuizQuestions(
                                                                                score.value,
                                                                                totalCount.value,
                                                                                result.value
                                                                        )
                                                                // The round counters are reset before the state
                                                                // change, so the first playing frame shows the first
                                                                // question with no answer or feedback left over from
                                                                // an earlier round.
                                                                currentQuestionIndex.value = 0
                                                                correctCount.value = 0
                                                                selectedAnswer.value = null
                                                                showFeedback.value = false
                                                                gameState.value = GameState.PLAYING
                                                        }
                                                }
                                        )
                                }
                                GameState.PLAYING -> {
                                        // Guards the list lookup, so an empty question list or an
                                        // out-of-range index draws nothing instead of throwing.
                                        if (questions.value.isNotEmpty() &&
                                                        currentQuestionIndex.value <
                                                                questions.value.size
                                        ) {
                                                // The index is zero-based and the shown number is
                                                // one-based, so index 2 of 10 questions displays as
                                                // question 3 of 10.
                                                DictionaryScreens.showQuestionScreen(
                                                        question =
                                                                questions.value[
                                                                        currentQuestionIndex.value],
                                                        questionNumber =
                                                                currentQuestionIndex.value + 1,
                                                        totalQuestions = questions.value.size,
                                                        selectedAnswer = selectedAnswer.value,
                                                        showFeedback = showFeedback.value,
                                                        onAnswerSelected = { answer ->
                                                                if (selectedAnswer.value == null) {
                                                                        // Only the first tap on a question counts. Once
                                                                        // selectedAnswer is set, later taps are ignored
                                                                        // until AdvanceQuestion clears it, which also
                                                                        // prevents a second advance from being launched.
                                                                        selectedAnswer.value =
                                                                                answer
                                                                        showFeedback.value = true
                                                                        // The correct count rises only when the chosen text
                                                                        // equals the current question's correctAnswer by
                                                                        // plain string equality.
                                                                        if (answer ==
                                                                                        questions.value[
                                                                                                        currentQuestionIndex
                                                                                                                .value]
                                                                                                .correctAnswer
                                                                        ) {
                                                                                correctCount.value++
                                                                        }
                                                                        // Advancing runs in the passed scope, so the
                                                                        // two-second pause does not block drawing, and the
                                                                        // feedback stays visible until the answer and
                                                                        // feedback are cleared afterwards.
                                                                        scope.launch {
                                                                                AdvanceQuestion(
                                                                                        currentQuestionIndex = currentQuestionIndex,
                                                                                        questions = questions,
                                                                                        selectedAnswer = selectedAnswer,
                                                                                        showFeedback = showFeedback,
                                                                                        gameState = gameState
                                                                                )()
                                                                        }
                                                                }
                                                        }
                                                )
                                        }
                                }
                                GameState.RESULTS -> {
                                        // The question list is kept after the round so results can
                                        // show it. Playing again only returns to setup, and the
                                        // next start replaces the list and resets the counters.
                                        DictionaryScreens.showResultsScreen(
                                                correctAnswers = correctCount.value,
                                                totalQuestions = questions.value.size,
                                                questions = questions.value,
                                                onPlayAgain = { gameState.value = GameState.SETUP },
                                                onOpenQuickMenu = onReset
                                        )
                                }
                        }
                }
        }
}
