/*
 * Keeps the saved study notes as one Gson JSON string in private shared preferences. It also
 * exposes lazily created Firestore and Auth instances, and suspending helpers that run note
 * fetching and saving on the IO dispatcher.
 */
package unnamed

import android.content.Context
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object NotebookCache {
    private const val PREFS_NAME = "elimika_notebook_cache"
    private const val KEY_NOTES = "saved_study_notes"
    private val gson = Gson()

    val firestore: FirebaseFirestore by lazy { FirebaseFirestore.getInstance() }

    private val auth: FirebaseAuth by lazy { FirebaseAuth.getInstance() }

    /**
     * The signed-in user's id, or "guest_local" when no user is signed in.
     */
    val currentUserId: String
        get() = auth.currentUser?.uid ?: "guest_local"

    fun saveNotes(
        context: Context,
        notes: List<StudyNote>,
    ) {
        try {
            val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            // apply() writes asynchronously, and the whole list replaces the previous JSON, so
            // saving a subset drops every other stored note.
            prefs.edit().putString(KEY_NOTES, gson.toJson(notes)).apply()
        } catch (e: Exception) {
            // Storage errors are ignored
        }
    }

    fun loadNotes(context: Context): List<StudyNote> {
        return try {
            val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            // With nothing stored yet the result is an empty list, the same result the catch below
            // gives for any read or parse error.
            val json = prefs.getString(KEY_NOTES, null) ?: return emptyList()
            // The TypeToken keeps the generic element type, so Gson builds StudyNote objects
            // instead of plain maps.
            val type = object : TypeToken<List<StudyNote>>() {}.type
            gson.fromJson<List<StudyNote>>(json, type) ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
    }

    suspend fun fetchNoteContent(
        context: Context,
        noteId: String,
    ) = withContext(Dispatchers.IO, FetchNoteContentCoroutine(context, noteId))

    suspend fun runOnIoDispatcher(
        context: Context,
        note: StudyNote,
    ) = withContext(Dispatchers.IO, NotebookSaveCoroutine(note, context))
}
