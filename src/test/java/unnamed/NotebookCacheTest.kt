/*
 * Exercises NotebookCache against local storage and the Firestore notebook collection. A guest
 * note is saved, reloaded and deleted locally. For a signed-in user, a note is saved and then
 * changed on one side only. syncRemoteNotebookIfLoggedIn emits the local list first and the merged
 * list last. The note with the later updatedAt wins, and the merged list is written back to local
 * storage. Each signed-in test signs out in finally, so the next test starts as a guest.
 */
package unnamed

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Notes saved through the notebook's cache, and the sync that merges the cloud copy in. */
@RunWith(RobolectricTestRunner::class)
class NotebookCacheTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun aGuestNoteSavedComesBackAfterAReloadAndCanBeDeleted() = runBlocking {
        // The empty id asks the cache to assign one; runOnIoDispatcher returns the saved note with
        // its new "note_" id.
        val note = StudyNote("", "Usanisinuru", "Mimea hutumia mwanga kutengeneza chakula", "Sayansi", "", "", 1L, 1L)
        val saved = NotebookCache.runOnIoDispatcher(context, note).getOrThrow()
        assertTrue(saved.id.startsWith("note_"))

        val reloaded = NotebookCache.loadNotes(context)
        // The reload must equal the saved note in every field, including its generated id.
        assertEquals(listOf(saved), reloaded)
        assertEquals("Mimea hutumia mwanga kutengeneza chakula", reloaded[0].content)

        NotebookCache.deleteNote(context, saved.id)
        // After the delete, the local store is empty.
        assertEquals(emptyList<StudyNote>(), NotebookCache.loadNotes(context))
    }

    @Test
    fun syncForASignedInUserLetsTheCloudCopyWin() = runBlocking {
        val auth = FirebaseAuth.getInstance()
        val uid = auth.createUserWithEmailAndPassword("neema.notes@example.com", "siri123").await().user!!.uid
        try {
            val saved = NotebookCache.runOnIoDispatcher(context, StudyNote("", "Vekta", "rasimu", "Hisabati", "", "", 1L, 1L)).getOrThrow()
            // The cloud copy sits under users/uid/notebook, keyed by the same id the local save
            // assigned.
            val remote = FirebaseFirestore.getInstance().collection("users").document(uid).collection("notebook").document(saved.id)
            assertEquals("Vekta", remote.get().await().getString("title"))
            // The same note edited on another device.
            remote.set(mapOf("content" to "toleo jipya", "updatedAt" to saved.updatedAt + 1000), SetOptions.merge()).await()

            val emitted = NotebookCache.syncRemoteNotebookIfLoggedIn(context).toList()
            // The first emission is the local list, before the merge.
            assertEquals("rasimu", emitted.first().single().content)
            assertEquals("toleo jipya", emitted.last().single().content)
            // The cloud edit's later updatedAt (+1000) wins, and the merge is persisted locally.
            assertEquals("toleo jipya", NotebookCache.loadNotes(context).single().content)
        } finally {
            auth.signOut()
        }
    }

    @Test
    fun syncKeepsALocalEditNewerThanTheCloudCopy() = runBlocking {
        val auth = FirebaseAuth.getInstance()
        auth.createUserWithEmailAndPassword("juma.notes@example.com", "siri123").await()
        try {
            val saved = NotebookCache.runOnIoDispatcher(context, StudyNote("", "Seli", "rasimu", "Biolojia", "", "", 1L, 1L)).getOrThrow()
            // An edit whose cloud write failed: only the local copy has it.
            NotebookCache.saveNotes(context, listOf(StudyNote.copy(saved, saved.id, "", "seli ni kitengo cha uhai", "", "", saved.updatedAt + 1000, 59)))

            val emitted = NotebookCache.syncRemoteNotebookIfLoggedIn(context).toList()
            // The newer local content survives the sync, and so does its local stored copy.
            assertEquals("seli ni kitengo cha uhai", emitted.last().single().content)
            assertEquals("seli ni kitengo cha uhai", NotebookCache.loadNotes(context).single().content)
        } finally {
            auth.signOut()
        }
    }
}
