/*
 * Loads the entries of one day and type and hands them to onUpdate; on a failed load onUpdate is
 * not called.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun loadEntriesJob(
    repository: TimetableRepository,
    context: Context,
    selectedDay: WeekDay,
    selectedType: TimetableType,
    onUpdate: (List<TimetableEntry2>) -> Unit
) {

    // Cancellation is rethrown, since runCatching would otherwise swallow it.
    runCatching { repository.loadEntries(selectedDay, selectedType, context) }
        .onSuccess { loaded ->
            onUpdate(loaded)
        }
        .onFailure { error ->
            if (error is CancellationException) throw error
        }
}
