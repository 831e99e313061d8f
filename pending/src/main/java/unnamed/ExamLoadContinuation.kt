package unnamed

import java.util.Date
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class ExamLoadContinuation(private val userId: String) {

    suspend operator fun invoke(scope: ProducerScope<List<Exam>>) {
        // Matches this user's exams dated now or later, ordered by date and then by priority.
        val query = StudyRepository.getExamsRef()
            .i(userId, "userId")
            .h(KD(
                    dD.a("examDate"),
                    VC.GREATER_THAN_OR_EQUAL,
                    Pp0(Date())
                ))
            .e(dD.a("examDate"), fb0.ASCENDING)
            .e(dD.a("priority"), fb0.ASCENDING)

        val listener = query.a { snapshot, error ->
            if (error != null) {
                // A listener error ends the flow with that error.
                scope.close(error)
                return@a
            }

            // A null snapshot emits an empty list, and documents that map to null are dropped.
            val list = snapshot?.a()?.mapNotNull { doc ->
                doc.j(Exam::class.java)
            } ?: emptyList()

            // trySend never suspends inside the callback and returns without sending when the
            // channel is closed.
            scope.trySend(list)
        }

        //Hii hufuta objekt ya _Callback_ wakati Coroutine ikijisitisha
        scope.awaitClose { listener.remove() }
    }

}
