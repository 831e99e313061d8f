/*
 * Suspending task that edits the context's DataStore with a TimeSyncCollector, storing the current
 * time and zeroing the ignored-reminder count.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.CoroutineScope

class DataStorePreloadCoroutine(internal val context: Context) : suspend (CoroutineScope) -> Unit {
   override suspend operator fun invoke(scope: CoroutineScope) {
      context.dataStore.edit(TimeSyncCollector())
   }
}
