/*
 * Shows the current size from sizeState as small end-padded text, formatted by
 * OfflineExamDownloader.formatSize.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun RowScope.StorageSizeTitle(sizeState: MutableState<Long>) {
    // Reading sizeState.value here makes the title recompose whenever the size changes.
    Text(text = OfflineExamDownloader.formatSize(sizeState.value), modifier = Modifier.padding(end = 16.dp), style = MaterialTheme.typography.bodySmall)
}
