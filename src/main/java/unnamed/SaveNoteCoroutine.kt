/*
 * Saves a study note through NotebookCache, then reports the outcome in a Toast. Whether the save
 * worked or not, it then closes the activity.
 */
package unnamed

import android.widget.Toast
import com.dortevio.elimika.SaveToNotebookActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Inahifadhi maelezo kwenye Daftari, inaonyesha Toast ya matokeo,
 * kisha inafunga Activity.
 */
class SaveNoteCoroutine(
    private val activity: SaveToNotebookActivity,
    private val note: StudyNote
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not used. It is there only to match the suspend function type.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            NotebookCache.runOnIoDispatcher(
                context = activity.applicationContext,
                note = note
            )
            // Both Toasts use the application context rather than the activity, which is finished
            // right after.
            Toast.makeText(
                activity.applicationContext,
                "📝 Imehifadhiwa kwenye Daftari lako la Elimika!",
                Toast.LENGTH_LONG
            ).show()
        } catch (e: Exception) {
            // If the exception has no message, the template puts "null" into the text.
            Toast.makeText(
                activity.applicationContext,
                "Imeshindwa kuhifadhi: ${e.message}",
                Toast.LENGTH_SHORT
            ).show()
        } finally {
            // Funga Activity kwa hali yoyote
            activity.finish()
        }
    }
}
