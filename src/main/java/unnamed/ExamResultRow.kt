/*
 * Renders a single exam outcome as a row: a status icon on the left and, beside it, a bold status
 * heading over the result's pass message. Every visual difference between a passed and a failed
 * result comes from result.passed.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

class ExamResultRow(val result: ExamResult) {

    /**
     * Declared as an extension on ColumnScope, so it can be called only from inside a Column's
     * content lambda, where the row takes one slot.
     */
    @Composable
    fun ColumnScope.invoke() {
        Row(
            modifier = Modifier.padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The icon's shape and its tint both switch on result.passed, and the heading below
            // reuses the same two colors. contentDescription is null, so accessibility services
            // treat the icon as decorative.
            Icon(
                imageVector = if (result.passed) Icons.Filled.CheckCircle else Icons.Filled.Cancel,
                contentDescription = null,
                modifier = Modifier.size(32.dp),
                tint = if (result.passed) Color(0xFF10B981) else Color(0xFFEF4444)
            )


            // weight(1f) gives this column all the row width left after the 32dp icon and the 12dp
            // gap. Long messages therefore wrap instead of widening the row.
            Column(
                modifier = Modifier.weight(1.0f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = if (result.passed) "UMEFAULU!" else "HUKUFAULU",
                    color = if (result.passed) Color(0xFF10B981) else Color(0xFFEF4444),
                    fontWeight = FontWeight.Bold,
                    style = androidx.compose.material3.MaterialTheme.typography.titleMedium
                )
                // The message is white whether the exam was passed or failed. Only the heading
                // above carries the pass or fail color.
                Text(
                    text = result.passMessage,
                    color = Color.White,
                    style = androidx.compose.material3.MaterialTheme.typography.bodyMedium
                )
            }
        }
    }
}
