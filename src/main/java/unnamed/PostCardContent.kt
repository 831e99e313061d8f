/*
 * Lays out the inside of a post card as a column. A header row comes first, then the title, then
 * the excerpt when it has visible text. The header places the source badge and the date on the
 * left. A weighted spacer pushes the optional lock and bookmark icons to the right. The caller
 * decides both flags.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * The inside of a PostCard: source badge, date, a lock on solved exams and a mark on saved posts,
 * then the title and the excerpt.
 */
@Composable
fun PostCardContent(post: Post, isFlagged: Boolean, isBookmarked: Boolean) {
    Column(Modifier.fillMaxWidth().padding(14.dp), verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            SourceBadge(post.sourceName, post.sourceColor)
            // Only the first ten characters of the date text are shown. Shorter date text is shown
            // in full.
            Text(post.date.take(10), style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            // The spacer takes all leftover width, so the icons after it sit at the row's right
            // end.
            Spacer(Modifier.weight(1f))
            // The icons have no content description, so screen readers skip them.
            if (isFlagged) Icon(Icons.Default.Lock, null, Modifier.size(18.dp), tint = MaterialTheme.colorScheme.primary)
            if (isBookmarked) Icon(Icons.Default.Bookmark, null, Modifier.size(18.dp), tint = MaterialTheme.colorScheme.primary)
        }
        // A long title is cut at three lines and ends with an ellipsis.
        Text(post.title, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold, maxLines = 3, overflow = TextOverflow.Ellipsis)
        // isNotBlank also skips whitespace-only excerpts, so the column adds no empty gap for
        // them.
        if (post.excerpt.isNotBlank()) {
            Text(post.excerpt, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant, maxLines = 3, overflow = TextOverflow.Ellipsis)
        }
    }
}
