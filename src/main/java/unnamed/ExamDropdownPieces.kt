package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

/** Labels of the exam dialogs' fields. */
object BackIcons {
    /** The exam type field's label. */
    @JvmField
    val examTypeLabel: @Composable () -> Unit = { Text("Aina ya Mtihani", color = Color.White.copy(alpha = 0.8f)) }
}

/** The exam type field's trailing arrow, turned while the menu is open. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DropdownIconContent(expanded: MutableState<Boolean>) {
    ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value)
}

/** Closing a dropdown menu. kind 0: the exam type menu of the add-exam dialog. */
class DropdownDismissAction(val kind: Int, val expanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        expanded.value = false
    }
}
