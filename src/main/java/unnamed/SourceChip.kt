/*
 * Draws the inside of a source selector chip: an icon, the item's English or Swahili title, and a
 * count badge when badgeCount is positive. The selected flag drives the colours throughout: white
 * when selected, onSurfaceVariant otherwise, and bold text for the selected title.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Source selector chip content: icon, label and an optional count badge.
 */
@Composable
fun SourceChip(
    item: SourceLevel,
    selected: Boolean,
    isSwahili: Boolean,
    badgeCount: Int
) {
    Row(
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // The icon is decorative, so contentDescription is null and the title text carries the
        // meaning.
        Icon(
            item.icon,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = if (selected) Color.White else MaterialTheme.colorScheme.onSurfaceVariant
        )
        Text(
            text = if (isSwahili) item.titleSw else item.titleEn,
            fontSize = 12.sp,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Medium,
            color = if (selected) Color.White else MaterialTheme.colorScheme.onSurfaceVariant
        )
        // A count of zero or less hides the badge; for example, 3 shows "3" and 0 shows nothing.
        if (badgeCount > 0) {
            // On a selected chip the badge background is white at alpha 0.25, so the white count
            // stays visible.
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(
                        if (selected) Color.White.copy(alpha = 0.25f) else MaterialTheme.colorScheme.surface
                    )
                    .padding(horizontal = 6.dp, vertical = 1.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // Unselected badges draw the count in the item's own badgeColor on the surface
                // colour.
                Text(
                    badgeCount.toString(),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Bold,
                    color = if (selected) Color.White else item.badgeColor
                )
            }
        }
    }
}
