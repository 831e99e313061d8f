/*
 * Streams the user's upcoming exams into a producer channel from a Firestore snapshot listener,
 * re-sending the whole list, ordered by date then priority, on every change.
 */
package unnamed

import com.google.firebase.Timestamp
import com.google.firebase.firestore.Query
import java.util.Date
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class ExamLoadContinuation(private val userId: String) {

    suspend operator fun invoke(scope: ProducerScope<List<ExamTracker>>) {
        // The lower bound is the time the query is built, so exams that pass into the past stay in
        // the results until the flow is collected again.
        val query = StudyRepository.getExamsRef()
            .whereEqualTo("userId", userId)
            .whereGreaterThanOrEqualTo(
                    "examDate",
                    Timestamp(Date())
                )
            .orderBy("examDate", Query.Direction.ASCENDING)
            .orderBy("priority", Query.Direction.ASCENDING)

        val listener = query.addSnapshotListener { snapshot, error ->
            if (error != null) {
                scope.close(error)
                return@addSnapshotListener
            }

            // Documents that fail to map are dropped, and a null snapshot sends an empty list.
            val list = snapshot?.documents?.mapNotNull { doc ->
                doc.toObject(ExamTracker::class.java)
            } ?: emptyList()

            scope.trySend(list)
        }

        //Hii hufuta objekt ya _Callback_ wakati Coroutine ikijisitisha
        scope.awaitClose { listener.remove() }
    }

}
