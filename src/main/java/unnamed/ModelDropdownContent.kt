/*
 * Draws the anchor field and the popup menu for an exam-type picker inside ExposedDropdownMenuBox.
 * The class is itself a composable function type taking the box scope, so an instance can be
 * passed directly as the box's content. The read-only field shows selectedItem.value.displayName,
 * and menuAnchor ties the menu's position to that field. Both states go to
 * ExamDropdownMenuContent, which builds the menu items, and expanded also goes to the trailing
 * icon and the dismiss handler.
 */
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@OptIn(ExperimentalMaterial3Api::class)
internal class ModelDropdownContent(
    private val selectedItem: MutableState<ExamType>,
    private val expanded: MutableState<Boolean>,
) : @Composable (ExposedDropdownMenuBoxScope) -> Unit {
    @Composable
    override fun invoke(exposedDropdownMenuBox: ExposedDropdownMenuBoxScope) {
        // Since the field is readOnly, the value-change callback is only there to meet the
        // parameter; it is remembered once without keys.
        OutlinedTextField(value = selectedItem.value.displayName, onValueChange = remember { CallbackDispatcher(2) as (String) -> Unit }, modifier = with(exposedDropdownMenuBox) { Modifier.fillMaxWidth().menuAnchor() }, readOnly = true, label = BackIcons.examTypeLabel, trailingIcon = {
            DropdownIconContent(expanded)
        }, colors = OutlinedTextFieldDefaults.colors(focusedTextColor = Color.White, unfocusedTextColor = Color.White, focusedBorderColor = Color(0xFF7C3AED), unfocusedBorderColor = Color.White.copy(alpha = 0.3f)))
        // Reading expanded.value here makes the menu show or hide whenever another holder writes
        // that state.
        exposedDropdownMenuBox.ExposedDropdownMenu(expanded = expanded.value, onDismissRequest = remember { DropdownDismissAction(0, expanded) }, modifier = Modifier.background(Color(0xFF0A1628)), content = {
            (ExamDropdownMenuContent(expanded, selectedItem) as @Composable ColumnScope.() -> Unit)(this)
        })
    }
}
