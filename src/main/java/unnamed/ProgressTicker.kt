/*
 * Shows simulated progress through a callback, then runs the dictionary setup block on the IO
 * dispatcher and returns whether everything finished.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

object ProgressTicker {
    // Reports steps 0 to 10, 200 ms apart, then runs the dictionary block; false if anything throws.
    suspend fun tick(onProgress: (Long, Long, Int) -> Unit, context: Context): Boolean {
        return try {
            (0..10).forEach { step ->
                onProgress(step.toLong(), 10L, step * 10)
                delay(200)
            }
            @Suppress("UNCHECKED_CAST")
            withContext(Dispatchers.IO, DictionaryInitBlock(context, null) as suspend CoroutineScope.() -> Any?)
            true
        } catch (e: Exception) {
            e.message
            false
        }
    }
}
