package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/**
 * Reads the content of the cached note with the given id, or null when no such note is cached.
 */
class FetchNoteContentCoroutine(
    private val context: Context,
    private val noteId: String
) : suspend (CoroutineScope) -> String? {
    override suspend fun invoke(scope: CoroutineScope): String? =
        NotebookCache.loadNotes(context).firstOrNull { it.id == noteId }?.content
}
