/*
 * Saves a study note to the local cache first and then tries to mirror it to Firestore under
 * users/{uid}/notebook/{noteId}. A failed cache load or save turns into Result.failure, while a
 * failed remote write is only logged. NotebookSaveCoroutine wraps saveNote as a suspend function
 * that takes a CoroutineScope.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.google.firebase.firestore.SetOptions
import kotlinx.coroutines.tasks.await
import java.util.UUID
import kotlinx.coroutines.CoroutineScope

suspend fun saveNote(note: StudyNote, context: Context): Result<StudyNote> {
    return try {
        val uid = NotebookCache.currentUserId
        // A blank id is replaced by eight UUID characters plus the current time in milliseconds.
        val noteId = note.id.ifBlank { "note_${UUID.randomUUID().toString().take(8)}_${System.currentTimeMillis()}" }
        val savedNote = StudyNote.copy(note, noteId, "", "", "", uid, System.currentTimeMillis(), 14)

        val notes = NotebookCache.loadNotes(context).toMutableList()
        val idx = notes.indexOfFirst { it.id == noteId }
        // A note with a matching id is replaced in place; a new note goes to the front of the
        // list.
        if (idx >= 0) notes[idx] = savedNote else notes.add(0, savedNote)
        NotebookCache.saveNotes(context, notes)

        // Guest notes stay in the local cache only
        if (uid == "guest_local") {
            return Result.success(savedNote)
        }
        try {
            NotebookCache.firestore
                    .collection("users").document(uid).collection("notebook").document(noteId)
                    .set(savedNote, SetOptions.merge())
                    .await()
        } catch (e: Exception) {
            // The note is already in the local cache, so the call still reports success.
            Log.w("NotebookRepo", "Firestore sync skipped: ${e.message}")
        }
        Result.success(savedNote)
    } catch (e: Exception) {
        Result.failure(e)
    }
}

/**
 * The block NotebookCache.runOnIoDispatcher runs: saves the note through saveNote.
 */
class NotebookSaveCoroutine(
    private val note: StudyNote,
    private val context: Context
) : suspend (CoroutineScope) -> Result<StudyNote> {
    /**
     * The scope argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope): Result<StudyNote> = saveNote(note, context)
}
