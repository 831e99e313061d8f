/*
 * Draws a vertically centred row holding an accent-tinted alarm icon, a gap and the bold label
 * "Focus Mode".
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Alarm
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Spacer

@Composable
fun FocusModeRow() {
    Row(verticalAlignment = Alignment.CenterVertically) {
        val accentColors = AppColors
        Icon(
            imageVector = Icons.Default.Alarm,
            contentDescription = null,
            tint = AppColors.accent,
        )
        // The Spacer has no size of its own, so 8 dp of padding on each side gives a 16 dp gap.
        Spacer(modifier = Modifier.padding(horizontal = 8.dp))
        Text("Focus Mode", fontWeight = FontWeight.Bold)
    }
}
