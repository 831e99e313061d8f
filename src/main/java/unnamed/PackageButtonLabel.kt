/*
 * Supplies a bold 16sp label with 8dp vertical padding, written as a RowScope extension invoke so
 * it can serve as a button's row content.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp

object PackageButtonLabel {
    @Composable
    operator fun RowScope.invoke() {
        Text(
            text = "Chagua Kifurushi",
            modifier = Modifier.padding(vertical = 8.dp),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    }
}
