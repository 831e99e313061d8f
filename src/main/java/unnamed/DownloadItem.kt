/*
 * Renders one downloaded item as a card row with three parts: a content-type icon tile, a text
 * column, and an action button that appears only once the download is completed. The item's
 * download status decides the last row of the text column: a progress bar while downloading, a
 * localized failure label on failure, and nothing otherwise. The caller supplies the date
 * formatter and the language flag. onClick can only be reached through the completed-state button.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Article
import androidx.compose.material.icons.filled.Description
import androidx.compose.material.icons.filled.PictureAsPdf
import androidx.compose.material.icons.filled.Quiz
import androidx.compose.material.icons.filled.VideoLibrary
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The formatter comes from the caller, so every item rendered with it shares one pattern and
 * locale.
 */
@Composable
fun DownloadItem(
    item: DownloadedContent,
    onClick: () -> Unit,
    useSwahili: Boolean,
    dateFormat: SimpleDateFormat
) {
    Card {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            // A fixed 48dp rounded tile tinted with primaryContainer, so every row's icon area has
            // the same size whatever the content type.
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(MaterialTheme.colorScheme.primaryContainer),
                contentAlignment = Alignment.Center
            ) {
                // This is used as an expression without an else, so it must cover every
                // ResourceType entry, and any new entry needs a branch here before it compiles.
                val icon = when (item.contentType) {
                    ResourceType.PDF -> Icons.Default.PictureAsPdf
                    ResourceType.VIDEO -> Icons.Default.VideoLibrary
                    ResourceType.NOTE -> Icons.Default.Description
                    ResourceType.ARTICLE -> Icons.Default.Article
                    ResourceType.QUIZ -> Icons.Default.Quiz
                }
                // The null contentDescription marks the icon as decorative for accessibility
                // services; the title text beside it carries the meaning.
                Icon(
                    imageVector = icon,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.primary
                )
            }

            // weight(1f) gives this column whatever width the icon tile and the optional button
            // leave, so long titles wrap instead of pushing the button out.
            Column(
                modifier = Modifier.weight(1f).fillMaxHeight(),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = item.title,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium
                )
                Text(
                    text = item.subject,
                    style = MaterialTheme.typography.bodySmall,
                    color = MaterialTheme.colorScheme.primary
                )
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    Text(
                        text = OfflineExamDownloader.formatSize(item.fileSize),
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
                    )
                    // Date(Long) reads downloadedAt as milliseconds since the epoch, and the
                    // caller's formatter turns it into text.
                    val date = Date(item.downloadedAt)
                    Text(
                        text = dateFormat.format(date),
                        style = MaterialTheme.typography.bodySmall,
                        color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f)
                    )
                }
                // Only DOWNLOADING and FAILED add a row; every other status leaves the column at
                // title, subject, size and date.
                when (item.downloadStatus) {
                    DownloadStatus.DOWNLOADING -> {
                        // downloadProgress is read as a percentage and scaled to the indicator's 0
                        // to 1 range, so 45 becomes 0.45.
                        LinearProgressIndicator(
                            progress = { item.downloadProgress / 100f },
                            modifier = Modifier.fillMaxWidth()
                        )
                    }
                    DownloadStatus.FAILED -> {
                        Text(
                            text = if (useSwahili) "Imeshindwa" else "Failed",
                            style = MaterialTheme.typography.bodySmall,
                            color = MaterialTheme.colorScheme.error
                        )
                    }
                    else -> {}
                }
            }

            // The button is shown only for COMPLETED items, and the card itself has no click
            // handler, so taps on downloading or failed items do nothing.
            if (item.downloadStatus == DownloadStatus.COMPLETED) {
                IconButton(onClick = onClick) {
                    // ClickHandler receives the same language flag and supplies the button's
                    // content.
                    ClickHandler(useSwahili)
                }
            }
        }
    }
}
