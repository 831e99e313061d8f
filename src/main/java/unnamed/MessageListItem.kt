/*
 * Draws one chat row from the message at the given index. A message whose role is "user" sits
 * right-aligned in a gradient bubble, topped by an attachment label when it names a file. Every
 * other role sits left-aligned in a translucent bordered bubble. That reply bubble shows a spinner
 * with a localized label while its text is empty and rendered Markdown once it has text.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun LazyItemScope.MessageListItem(items: List<ChatMessage>, index: Int) {
    // The row reads the message by index from the shared list. The index must be within the list's
    // current size.
    val rw = items[index]
    // The match is exact. Any other role string, including "User", is drawn as a reply.
    val isUser = rw.role == "user"
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = if (isUser) Arrangement.End else Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        if (isUser) {
            // End alignment keeps the attachment label and the bubble flush with the right edge,
            // one above the other.
            Column(horizontalAlignment = Alignment.End) {
                // The label surface is added only when the message carries a file name. Messages
                // without one show just the bubble.
                if (rw.attachedFileName != null) {
                    Surface(
                        modifier = Modifier.padding(bottom = 4.dp).clip(RoundedCornerShape(12.dp)),
                        color = MaterialTheme.colorScheme.surfaceVariant
                    ) {
                        AttachmentLabel(rw).invoke(androidx.compose.runtime.currentComposer as Any, 0 as Any)
                    }
                }
                // The corners run top-start, top-end, bottom-end, bottom-start, so here only the
                // bottom-end corner is 4dp, the tail toward the right. The bubble is capped at
                // 320dp wide.
                Box(
                    contentAlignment = Alignment.TopStart,
                    modifier = Modifier
                        .widthIn(max = 320.dp)
                        .clip(RoundedCornerShape(18.dp, 18.dp, 4.dp, 18.dp))
                        .background(brush = horizontalPairGradient)
                        .padding(horizontal = 14.dp, vertical = 10.dp)
                ) {
                    Text(text = rw.text, color = Color.White, style = MaterialTheme.typography.bodyMedium)
                }
            }
        } else {
            // This is the mirror of the user bubble: the small 4dp corner is bottom-start and the
            // width cap is 340dp. The same shape is passed to clip and to border so the outline
            // matches the clipped edge.
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .widthIn(max = 340.dp)
                    .clip(RoundedCornerShape(18.dp, 18.dp, 18.dp, 4.dp))
                    .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.6f))
                    .border(
                        1.dp,
                        MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.4f),
                        RoundedCornerShape(18.dp, 18.dp, 18.dp, 4.dp)
                    )
                    .padding(14.dp)
            ) {
                val text = rw.text
                // An empty reply means the answer is still being generated.
                if (text.isEmpty()) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // The spinner is kept at 18dp with a 2dp stroke so it sits in line with
                        // the label text.
                        CircularProgressIndicator(
                            modifier = Modifier.size(18.dp),
                            color = MaterialTheme.colorScheme.primary,
                            strokeWidth = 2.dp
                        )
                        Text(
                            text = Localizer.translate("ai.thinking"),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                } else {
                    // Only non-empty text reaches the Markdown renderer.
                    MarkdownText(text)
                }
            }
        }
    }
}
