/*
 * Draws a text button labelled by DeleteLabelButton whose click launches DeleteDownloadAction in
 * the caller's coroutine scope, so the suspend call runs outside composition.
 */
package unnamed

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.RowScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun DownloadDeleteButton(scope: CoroutineScope, download: DownloadedContent, showDeleteDialog: MutableState<DownloadedContent?>, enabled: Boolean) {
    // Remembered against scope and download only, so recomposing with the same pair reuses one
    // lambda instance.
    val onClick: () -> Unit = remember(scope, download) { { scope.launch { DeleteDownloadAction(download, showDeleteDialog) } } }
    TextButton(onClick = onClick, content = DeleteLabelButton(enabled) as @Composable RowScope.() -> Unit)
}
