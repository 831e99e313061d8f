/*
 * Draws a white-on-dark subject text field that anchors an exposed dropdown, so it can only be
 * called inside an ExposedDropdownMenuBox scope. Typing writes straight into the shared text
 * state. The menu lists the given suggestions while expanded is true, and choosing one copies it
 * into text and collapses the menu. This code itself only ever sets expanded to false.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ExposedDropdownMenuBoxScope.SubjectDropdownField(
    suggestions: List<String>,
    text: MutableState<String>,
    expanded: MutableState<Boolean>
) {
    // menuAnchor registers this field as the position the menu opens from, and its width is what
    // fillMaxWidth fills.
    OutlinedTextField(
        value = text.value,
        onValueChange = {
            text.value = it
        },
        label = {
            Text(
                text = "Subject",
                color = Color.White.copy(0.8f),
                fontSize = 12.sp
            )
        },
        modifier = Modifier
            .fillMaxWidth()
            .menuAnchor(),
        trailingIcon = ArrowDropDownIconSingleton.INSTANCE as @Composable () -> Unit,
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = Color.White,
            unfocusedTextColor = Color.White,
            focusedBorderColor = Color(0xFF7C3AED),
            unfocusedBorderColor = Color.White.copy(0.3f)
        )
    )

    // With an empty suggestion list no menu is composed at all, so a true expanded value then
    // shows nothing.
    if (suggestions.isNotEmpty()) {
        ExposedDropdownMenu(
            expanded = expanded.value,
            onDismissRequest = { expanded.value = false },
            modifier = Modifier.background(Color(0xFF0A1628))
        ) {
            // Each suggestion becomes one item, in list order, and picking it overwrites any typed
            // text with the suggestion verbatim.
            suggestions.forEach { suggestion ->
                DropdownMenuItem(
                    text = {
                        Text(
                            text = suggestion,
                            color = Color.White,
                            fontSize = 12.sp
                        )
                    },
                    onClick = {
                        text.value = suggestion
                        expanded.value = false
                    }
                )
            }
        }
    }
}
