/*
 * Shows one row with a "Register" label on the left, tinted with the given color, and on the right
 * the amount formatted by formatNumber.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun RegisterCodeRow(
    registerCode: String,
    color: Color,
    amount: Double
) {
    // fillMaxWidth with SpaceBetween pushes the label and the amount to opposite edges, and both
    // are centered vertically.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(10.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "Register $registerCode",
            color = color,
            fontWeight = FontWeight.Bold
        )

        // The monospace font gives every digit the same width, so amounts in rows stacked one
        // above another line up.
        Text(
            text = formatNumber(amount),
            fontFamily = FontFamily.Monospace,
            fontWeight = FontWeight.SemiBold
        )
    }
}
