/*
 * Draws a one-row banner for a timetable entry: a green play icon beside a text column with a
 * fixed label, the entry's title and its start–end range. Colours are fixed white and green, not
 * taken from the theme, so the caller's background decides how readable it is. The ColumnScope
 * receiver means it can only be called inside a Column.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun ColumnScope.CurrentActivityBannerContent(currentActivity: TimetableEntry2) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // No content description, so accessibility services skip the icon and read only the text
        // beside it.
        Icon(
            imageVector = Icons.Default.PlayCircle,
            contentDescription = null,
            modifier = Modifier.size(32.dp),
            tint = Color(0xFF10B981)
        )
        // weight(1f) comes from the Row's scope and gives this column all the width left after the
        // 32dp icon and the 12dp gap.
        Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text("Sasa Hivi", color = Color(0xFF10B981), style = MaterialTheme.typography.labelSmall)
            Text(currentActivity.title, color = Color.White, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
            // startTime and endTime are joined as they stand, with no formatting of their own.
            Text("${currentActivity.startTime} - ${currentActivity.endTime}", color = Color.White.copy(alpha = 0.7f), style = MaterialTheme.typography.bodySmall)
        }
    }
}
