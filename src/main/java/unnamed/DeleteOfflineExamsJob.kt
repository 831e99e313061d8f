/*
 * Deletes the offline_exams folder under the app's files directory, walking bottom-up so files go
 * before their folders. It then sets the shown size to "Not downloaded", the marker
 * downloadStatusIcon checks.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import java.io.File

class DeleteOfflineExamsJob(
    private val context: Context,
    private val fullOfflineSize: MutableState<String>,
) {
    fun run() {
        val folder = File(context.filesDir, "offline_exams")
        if (folder.exists()) {
            folder.walkBottomUp().forEach { it.delete() }
        }
        fullOfflineSize.value = "Not downloaded"
    }
}
