/*
 * Draws a bold timetable heading beside a tinted calendar icon, in a row centred vertically and
 * packed to the start.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.font.FontWeight

@Composable
fun TimetableHeader() {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
        Icon(imageVector = Icons.Default.CalendarMonth, contentDescription = null, tint = AppColors.iconTint)
        // Horizontal padding on an otherwise empty Spacer gives it a width of 16 dp, 8 dp on each
        // side, which forms the gap.
        Spacer(modifier = Modifier.padding(horizontal = 8.dp))
        // The label reads "Ratiba" only when getLanguage returns exactly "sw". Any other value,
        // including another casing of it, shows "Timetable".
        Text(text = if (Localizer.getLanguage() == "sw") "Ratiba" else "Timetable", fontWeight = FontWeight.Bold)
    }
}
