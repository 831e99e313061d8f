/*
 * Shows a small faded caption above a bold hours-and-minutes time, stacked and centred in a
 * column. Both numbers are read from Compose state during composition, so the text is redrawn when
 * either value changes.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

/**
 * The caller owns both state holders, and this class only reads them.
 */
class ElapsedTimeContent(val hours: MutableState<Int>, val minutes: MutableState<Int>) {
    @Composable
    fun invoke(scope: RowScope) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(text = "Kumalizika", color = Color.White.copy(alpha = 0.6f), style = MaterialTheme.typography.labelSmall)
            // Each value is zero-padded to at least two digits, so hours 3 and minutes 7 give
            // "03:07", while 125 hours prints as "125:07".
            val time = String.format("%02d:%02d", hours.value, minutes.value)
            Text(time, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
        }
    }
}
