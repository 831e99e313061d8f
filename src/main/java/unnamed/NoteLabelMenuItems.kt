package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** The note editor's label menu: picking a label selects it and closes the menu. */
@Composable
fun ColumnScope.NoteLabelMenuItems(
    noteLabelOptions: List<String>,
    selectedNoteLabel: MutableState<String>,
    labelMenuExpanded: MutableState<Boolean>,
) {
    noteLabelOptions.forEach { label ->
        DropdownMenuItem(
            text = { Text(label) },
            onClick = {
                selectedNoteLabel.value = label
                labelMenuExpanded.value = false
            },
        )
    }
}
