/*
 * Draws one profile statistic as an icon, a bold label and a faded value, stacked on top of each
 * other. It is an extension on ColumnScope, so it can only be called inside a Column's content.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun ColumnScope.ProfileStatBox(
    icon: ImageVector,
    tint: Color,
    label: String,
    value: String,
) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // A null contentDescription makes accessibility services skip the icon, since the label
        // and value beside it carry the meaning.
        Icon(icon, contentDescription = null, tint = tint, modifier = Modifier.size(28.dp))
        // The label is the large bold entry, and the value below it is small white at 65% alpha.
        Text(label, style = MaterialTheme.typography.titleLarge, color = Color.White, fontWeight = FontWeight.Bold)
        Text(value, style = MaterialTheme.typography.bodySmall, color = Color.White.copy(alpha = 0.65f))
    }
}
