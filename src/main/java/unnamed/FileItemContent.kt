/*
 * Renders one archive-entry row: a folder or document icon, the entry name cut off after two
 * lines, and, when the size is positive, that size in B, KB or MB. The outer row spans the full
 * width. The weighted inner row holds the icon and the text column side by side.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun ColumnScope.FileItemContent(file: ZipEntryItem) {
    // Modifier.Companion is the empty modifier that each chain below starts from.
    val modifier = Modifier.Companion
    Row(
        modifier = modifier.fillMaxWidth().padding(14.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) makes this row take all the width left in the outer row, which has no other
        // children.
        Row(
            modifier = modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Directories get a folder icon in a fixed amber tint, and files use the theme's
            // primary color. The icon is decorative, so it has no content description.
            Icon(
                imageVector = if (file.isDirectory) Icons.Default.Folder else Icons.Default.Description,
                contentDescription = null,
                tint = if (file.isDirectory) Color(0xFFF59E0B) else MaterialTheme.colorScheme.primary
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Long names wrap to a second line and then end in an ellipsis.
                Text(
                    text = file.name,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
                // A size of zero or below produces no size line at all.
                if (file.size > 0) {
                    val bytes = file.size
                    // Both thresholds use powers of 1024: 512 gives "512 B", 1536 gives "1.5 KB"
                    // and 3145728 gives "3.0 MB". String.format uses the default locale, so the
                    // decimal separator can vary.
                    val bytesStr = if (bytes >= 1024.0 * 1024) String.format("%.1f MB", bytes / (1024.0 * 1024))
                    else if (bytes >= 1024) String.format("%.1f KB", bytes / 1024.0)
                    else "$bytes B"
                    Text(
                        text = bytesStr,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        fontSize = 11.sp
                    )
                }
            }
        }
    }
}
