/*
 * Renders the inside of a download button as a download icon followed by the link's label kept to
 * one line.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * Holds one catalog download link, of which only its label is read.
 */
class DownloadButtonContent(val label: AiModelCatalog.DownloadLink) {
    @Composable
    fun invoke(scope: RowScope) {
        // No content description is passed, and the end padding spaces the icon from the text.
        Icon(Icons.Default.Download, null, Modifier.padding(end = 6.dp))
        // Long labels are cut with an ellipsis instead of wrapping.
        Text(label.label, overflow = TextOverflow.Ellipsis, maxLines = 1)
    }
}
