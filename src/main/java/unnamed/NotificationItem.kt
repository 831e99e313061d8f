/*
 * Shows one notification as a left-aligned column with padding: a semi-bold title, a muted body in
 * bodyMedium, and a small timestamp made from the notification's time with the date format the
 * caller supplies.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.text.SimpleDateFormat
import java.util.Date

@Composable
fun NotificationItem(item: NotificationData, dateFormat: SimpleDateFormat) {
    Column(
        modifier = Modifier.padding(14.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(item.title, fontWeight = FontWeight.SemiBold)
        Text(item.body, modifier = Modifier.padding(top = 2.dp), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodyMedium)
        // Date(Long) reads item.time as milliseconds since the epoch, and the caller's formatter
        // sets the pattern and locale of the result.
        val date = dateFormat.format(Date(item.time))
        Text(date, modifier = Modifier.padding(top = 6.dp), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
    }
}
