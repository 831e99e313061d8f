/*
 * Suspend action that removes a note from NotebookCache by its id, then clears the shared
 * pending-deletion state.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class DeleteNoteAction(
    private val context: Context,
    private val note: StudyNote,
    private val noteToDelete: MutableState<StudyNote?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        NotebookCache.deleteNote(context, note.id)
        // This runs only after deleteNote returns, so if that call throws, the pending note stays
        // set.
        noteToDelete.value = null
    }
}
