/*
 * Composables for showing a post in a list. PostCard reads the shared bookmark store and a
 * PostFormatter check, then hands both flags to PostCardContent inside a clickable full-width
 * card. SourceBadge draws a pill-shaped label tinted by a source colour.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun PostCard(post: Post, onClick: () -> Unit) {
    // Collecting the store as state makes each card recompose whenever bookmarks are added or
    // removed elsewhere.
    val bookmarks by BookmarkManager.bookmarksStore.collectAsState()
    // A post counts as bookmarked only when both id and source match, so equal ids from different
    // sources stay distinct.
    val isBookmarked = bookmarks.any { it.id == post.id && it.source == post.source }
    // Recomputed on every recomposition and passed through to PostCardContent as the flagged
    // state.
    val isFlagged = PostFormatter.check(post.title, post.excerpt, post.sourceName)

    Card(
        onClick = onClick,
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(18.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)
    ) {
        PostCardContent(post, isFlagged, isBookmarked)
    }
}

@Composable
fun SourceBadge(name: String, color: Long) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        // RoundedCornerShape(50) means 50 percent corners, which rounds the ends fully into a
        // pill. The Long color is read as ARGB, e.g. 0xFF2196F3 becomes opaque blue.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(50))
                .background(Color(color).copy(alpha = 0.18f))
                .padding(horizontal = 10.dp, vertical = 3.dp)
        ) {
            Text(name, fontSize = 11.sp, fontWeight = FontWeight.Bold, color = Color(color))
        }
    }
}
