package unnamed

import androidx.compose.runtime.MutableState

/** A note card's edit (kind 0) or delete (kind 1) button: puts the note into the screen's state. */
class NoteStateAction(val note: StudyNote, val state: MutableState<StudyNote?>, val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = note
    }
}
