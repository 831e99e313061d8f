/*
 * Holds one label and one numeric value and draws them as a single padded row. Content is an
 * extension on ColumnScope, so it can only be called inside a Column.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Label on the left, formatted value on the right.
class ResultRow(val label: String, val value: Double) {
    @Composable
    fun ColumnScope.Content() {
        // SpaceBetween pushes the two texts to opposite edges of the full width. Top alignment
        // keeps them level at their first line when the label wraps.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = this@ResultRow.label,
                fontSize = 13.sp
            )
            // Monospace gives every digit the same width, so values with the same number of
            // characters line up from row to row.
            Text(
                text = formatNumber(this@ResultRow.value),
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily.Monospace
            )
        }
    }
}
