/*
 * Renders the anchor field and the menu of an exposed dropdown for choosing an exam subject. It
 * works through two shared MutableState holders, one for the chosen subject and one for whether
 * the menu is open. The read-only field shows the current subject's display name, and its trailing
 * arrow follows the open flag. The menu's items come from ExposedMenuContent, which receives both
 * holders, and dismissing the menu clears the open flag.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The opt-in is needed because the exposed dropdown APIs used here are marked experimental in
 * Material 3.
 */
@OptIn(ExperimentalMaterial3Api::class)
class `SubjectDropdownContent`(
    private val `selectedSubject`: MutableState<ExamSubject>,
    private val `expanded`: MutableState<Boolean>,
) : @androidx.compose.runtime.Composable (ExposedDropdownMenuBoxScope) -> Unit {

    @Composable
    public override operator fun invoke(
        `menuBoxScope`: ExposedDropdownMenuBoxScope
    ) {
    // The with block brings the menu box scope into reach, which makes menuAnchor and
    // ExposedDropdownMenu callable here.
    with(menuBoxScope) {
    // With readOnly set and a no-op onValueChange, the field's text changes only through
    // selectedSubject, and menuAnchor positions the menu relative to this field.
    androidx.compose.material3.OutlinedTextField(
                                value = selectedSubject.value.displayName,
                                onValueChange = {},
                                readOnly = true,
                                label = { Text("Subject") },
                                trailingIcon = {
                                    ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded.value)
                                },
                                colors = androidx.compose.material3.OutlinedTextFieldDefaults.colors(
                                    focusedTextColor = androidx.compose.ui.graphics.Color.White,
                                    unfocusedTextColor = androidx.compose.ui.graphics.Color.White,
                                    focusedBorderColor = androidx.compose.ui.graphics.Color(0xFF7C3AED),
                                    unfocusedBorderColor = androidx.compose.ui.graphics.Color.White.copy(alpha = 0.3f)
                                ),
                                modifier = Modifier.fillMaxWidth().menuAnchor()            )
    // The menu and the trailing arrow both read expanded.value, so a single write opens or closes
    // both together.
    ExposedDropdownMenu(
                                expanded = expanded.value,
                                onDismissRequest = { expanded.value = false },
                                modifier = Modifier.background(Color(0xFF0A1628)),
                                content = ExposedMenuContent(expanded, selectedSubject) as @Composable ColumnScope.() -> Unit
                            )
    }
    }
}
