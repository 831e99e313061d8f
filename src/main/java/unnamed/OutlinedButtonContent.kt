/*
 * Fills a dropdown button row with a label showing the selected unit, a flexible spacer and a
 * drop-down arrow icon.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

@Composable
fun RowScope.OutlinedButtonContent(selectedUnit: MutableState<String>) {
    // Reading the state here recomposes the label whenever the selected unit changes.
    Text(text = "Somo/Kitengo: ${selectedUnit.value}")
    // Weight 1 takes all free row width, pushing the arrow to the end.
    Spacer(modifier = Modifier.weight(1f))
    Icon(Icons.Default.ArrowDropDown, contentDescription = null)
}
