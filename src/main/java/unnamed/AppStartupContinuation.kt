/*
 * Runs the prefs loader and then the startup task, in that order, on the IO dispatcher, then
 * clears the activity's loading flag. If either throws an Exception, a fixed error message is set
 * and loading is still cleared.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import com.dortevio.elimika.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class AppStartupContinuation(private val activity: MainActivity) {

    suspend operator fun invoke(scope: CoroutineScope) {

        try {
            withContext(Dispatchers.IO) { StartupPrefsLoader(activity)(this) }
            withContext(Dispatchers.IO) { StartupTask(activity)(this) }

            activity.isLoading.value = false

        } catch (e: Exception) {
            e.message
            activity.errorMessage.value = "Tatizo la kuanzisha app. Tafadhali jaribu tena."
            activity.isLoading.value = false
        }
    }
}
