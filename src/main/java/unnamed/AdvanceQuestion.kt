/*
 * After a two-second pause, moves the shared quiz state on: it steps the question index and clears
 * the answer and feedback, or switches the game to results once the last question is done.
 */
package unnamed

import androidx.compose.runtime.MutableState

/**
 * Aguarda o feedback e avança para a próxima pergunta ou para os resultados.
 */
class AdvanceQuestion(
        private val currentQuestionIndex: MutableState<Int>,
        private val questions: MutableState<List<AnswerOption>>,
        private val selectedAnswer: MutableState<String?>,
        private val showFeedback: MutableState<Boolean>,
        private val gameState: MutableState<GameState>
) {
        suspend operator fun invoke() {
                kotlinx.coroutines.delay(2000)
                // With 5 questions, index 3 advances to 4, but at index 4 the test 5 < 5 fails and
                // results show.
                if (currentQuestionIndex.value + 1 < questions.value.size) {
                        currentQuestionIndex.value++
                        selectedAnswer.value = null
                        showFeedback.value = false
                } else {
                        gameState.value = GameState.RESULTS
                }
        }
}
