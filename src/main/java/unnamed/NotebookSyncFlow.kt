package unnamed

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.tasks.await

fun NotebookCache.syncRemoteNotebookIfLoggedIn(
    context: Context
): Flow<List<StudyNote>> = flow {
    // The local notes are emitted first, so collectors get data before any network call. A second,
    // merged list follows only after a non-empty remote fetch.
    val local = loadNotes(context)
    emit(local)

    val userId = currentUserId
    // Guest users have no remote collection, so the flow ends after the local emission.
    if (userId == "guest_local") return@flow

    try {
        val remoteDocs = firestore.collection("users")
            .document(userId)
            .collection("notebook")
            .get()
            .await()

        val remoteNotes = remoteDocs.documents.mapNotNull { it.toObject(StudyNote::class.java) }

        // An empty remote result leaves the local cache untouched and emits nothing more.
        if (remoteNotes.isEmpty()) return@flow

        // Merge strategy:
        // - of a remote and a local note with the same id, the newer updatedAt wins (remote on a tie)
        // - newest updatedAt first
        val merged = remoteNotes
            .plus(local)
            .sortedByDescending { it.updatedAt }
            .distinctBy { it.id }

        saveNotes(context, merged)
        emit(merged)
    } catch (_: Exception) {
        // Remote sync failures are ignored; the local notes were already emitted
    }
}
