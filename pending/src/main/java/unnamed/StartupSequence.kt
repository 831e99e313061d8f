/*
 * Runs app startup on the IO dispatcher, first constructing a StartupPrefsLoader and then calling
 * applyStartupPrefs, and clears the activity's loading flag once both finish.
 */
package unnamed

import com.dortevio.elimika.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class StartupSequence(private val activity: MainActivity) {
    suspend fun run() {
        try {
            withContext(Dispatchers.IO) { StartupPrefsLoader(activity) }
            withContext(Dispatchers.IO) { applyStartupPrefs() }
            activity.isLoading.value = false
        } catch (exception: Exception) {
            // On any exception, an error message is set and loading still ends, so the UI leaves
            // the splash state for the error screen.
            activity.errorMessage.value = "Tatizo la kuanzisha app. Tafadhali jaribu tena."
            activity.isLoading.value = false
        }
    }
}
