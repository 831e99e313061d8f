package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Deletes the selected exam result, then clears the selection, which closes its detail dialog.
 * The selection stays set when the delete throws.
 */
class ClearSelectedExamCoroutine(
    private val repository: ExamRepository,
    private val exam: ExamResult,
    private val selectedExam: MutableState<*>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        repository.deleteExam(exam.id)
        (selectedExam as MutableState<Any?>).value = null
    }
}
