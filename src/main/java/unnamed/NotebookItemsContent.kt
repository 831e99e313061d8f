/*
 * Renders the note at index i of items as a default note card with three click handlers built from
 * that note. Two are NoteStateAction objects tied to activeNoteForEdit and noteToDelete, and one
 * is a SelectEntryAction that also takes context.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import kotlin.jvm.internal.Lambda

class NotebookItemsContent(
    internal val items: List<StudyNote>,
    internal val context: Context,
    internal val activeNoteForEdit: MutableState<StudyNote?>,
    internal val noteToDelete: MutableState<StudyNote?>      ) : Lambda<Unit>(4), @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(lazyColumnItem: LazyItemScope, i: Int) {
        val note = items[i]
        // Each handler is remembered with the note, plus context for the speak handler, as key, so
        // recomposition reuses it until those change.
        NotebookUi.showNoteCardDefault(
            note = note,
            onEditClick =              remember(note) { NoteStateAction(note, activeNoteForEdit, 0) },
            onSpeakClick =                  remember(note, context) { SelectEntryAction(7, context, note) },
            onDeleteClick =            remember(note) { NoteStateAction(note, noteToDelete, 1) }
        )
    }
}
