package unnamed

import kotlinx.coroutines.Dispatchers
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

// Looks a word up in the local database, falling back to the remote lookup and caching its result.
class WordLookup(
    private val context: Context,
    private val word: String,
) : suspend (CoroutineScope) -> DictionaryEntry? {
    override suspend fun invoke(p1: CoroutineScope): DictionaryEntry? {
        try {
            // DictionaryInit finishes on Dispatchers.IO before the database is fetched.
            withContext(Dispatchers.IO, DictionaryInitBlock(context, null))
            val db = AiModelCatalog.getDatabase() ?: return null
            val payload = db.getGamificationDao() ?: return null
            // The local lookup uses the trimmed, lowercased word, but the remote lookup receives
            // the word unchanged.
            val normalized = word.trim().lowercase()
            val found = payload.findByWord(normalized)
            if (found != null) {
                return found
            } else {
                val w = withContext(Dispatchers.IO) { WordTranslation(word, "both").translate() }
                if (w == null) {
                    return null
                } else {
                    payload.insert(w)
                    return w
                }
            }
        } catch (e: Exception) {
            // Any exception, local or remote, makes the lookup return null instead of propagating.
            e.message
            return null
        }
    }
}
