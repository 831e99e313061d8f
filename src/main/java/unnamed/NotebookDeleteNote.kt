package unnamed

import android.content.Context
import android.util.Log
import kotlinx.coroutines.tasks.await

/**
 * Deletes a note: drops it from the local cache, then (for signed-in users) deletes
 * users/<uid>/notebook/<id> in Firestore. As in saveNote, a cloud failure is only logged.
 */
suspend fun NotebookCache.deleteNote(context: Context, noteId: String) {
    saveNotes(context, loadNotes(context).filter { it.id != noteId })
    val uid = currentUserId
    if (uid == "guest_local") return
    try {
        firestore.collection("users").document(uid).collection("notebook").document(noteId)
            .delete()
            .await()
    } catch (e: Exception) {
        Log.w("NotebookRepo", "Firestore delete skipped: ${e.message}")
    }
}
