/*
 * Shows a centered prompt offering to download content for offline use: an icon, a title, an
 * explanation, two stat columns with the estimated size and time, and two full-width buttons. All
 * text comes from the private file-level constants below. Each button runs its own callback and
 * then onDismiss, so the caller can close the surrounding container in the same click whichever
 * choice is made. The function needs a ColumnScope receiver, such as the body of a Column, but
 * lays out its content in its own inner Column.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CloudDownload
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * The size and time estimates are fixed text and are not computed from any actual download.
 */
private val title = "Offline Content Available"
private val subtitle = "Download all educational content now to access everything offline. The download runs in the background, so you can continue using the app!"
private val sizeLabel = "~15 MB"
private val sizeSubtitle = "Size"
private val timeLabel = "~2 min"
private val timeSubtitle = "Time"
private val downloadButtonText = "Download Now"
private val laterButtonText = "Later"

/**
 * onDismiss is never called on its own here; it always follows onConfirm or onLater.
 */
@Composable
fun ColumnScope.OfflineSyncContent(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    onLater: () -> Unit
) {
    // spacedBy(16.dp) puts 16 dp between each pair of children, so the Spacer before the buttons
    // makes that gap 16 + 8 + 16 = 40 dp.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // A null contentDescription makes accessibility services skip the icon; the title carries
        // the meaning.
        Icon(
            imageVector = Icons.Default.CloudDownload,
            contentDescription = null,
            modifier = Modifier.size(64.dp),
            tint = MaterialTheme.colorScheme.primary
        )

        Text(
            text = title,
            style = MaterialTheme.typography.headlineSmall,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )

        Text(
            text = subtitle,
            style = MaterialTheme.typography.bodyMedium,
            textAlign = TextAlign.Center,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )

        // Stats
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top
        ) {
            // SpaceEvenly in the parent Row leaves equal space around both stat columns, and each
            // column centers its value over its caption.
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment=Alignment.CenterHorizontally) {
                Text(
                    text = sizeLabel,
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.Bold,
                    color = MaterialTheme.colorScheme.primary
                )
                Text(
                    text = sizeSubtitle,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment=Alignment.CenterHorizontally) {
                Text(
                    text = timeLabel,
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.Bold,
                    color = MaterialTheme.colorScheme.primary
                )
                Text(
                    text = timeSubtitle,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.onSurfaceVariant
                )
            }
        }

        // Adds 8 dp on top of the column spacing to set the buttons apart from the stats.
        Spacer(Modifier.height(8.dp))

        // Buttons
        Button(
            onClick = { onConfirm(); onDismiss() },
            modifier = Modifier.fillMaxWidth()
        ) {
            // The click handler calls onConfirm first and then onDismiss, both in one click.
            Text(downloadButtonText)
        }

        OutlinedButton(
            onClick = { onLater(); onDismiss() },
            modifier = Modifier.fillMaxWidth()
        ) {
            // Later works the same way, calling onLater and then onDismiss; both buttons fill the
            // width and stack vertically.
            Text(laterButtonText)
        }
    }
}
