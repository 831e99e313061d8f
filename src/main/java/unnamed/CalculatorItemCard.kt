/*
 * Draws one row for an entry: the title over a smaller gray subtitle on the left, and the code in
 * bold monospace on the right. The three strings are fixed when the card is constructed.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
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
import androidx.compose.ui.unit.sp

class CalculatorItemCard(
    val code: String,
    val title: String,
    val subtitle: String
) {
    /**
     * This is a member extension, so it can be called only where both a card instance and a
     * ColumnScope are available as receivers.
     */
    @Composable
    operator fun ColumnScope.invoke() {

        // SpaceBetween pushes the text column to the start and the code to the far end. Top
        // alignment lines the code up with the title instead of centering it across both lines.
        Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(10.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Column {
                    Text(
                        text = title,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                    Text(
                        text = subtitle,
                        color = Color.Gray,
                        fontSize = 11.sp
                    )
                }

                Text(
                    text = code,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily.Monospace
                )
            }
    }
}
