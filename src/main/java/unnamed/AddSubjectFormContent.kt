/*
 * Renders a subject-adding form whose state all lives in MutableState holders passed in by the
 * caller, so edits made here show up in the caller and drive recomposition. The first dropdown
 * works on selectedItem, the second on secondSelection, and the text field writes subjectName
 * directly. The filled button hands the typed name to onNameChange and then resets all three
 * selections. The outlined button only calls onAddClick and leaves the state untouched.
 */
package unnamed

import com.dortevio.elimika.R
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
class AddSubjectFormContent(
    private val isFirstDropdownExpanded: MutableState<Boolean>,
    private val subjects: List<String>,
    private val selectedItem: MutableState<String>,
    private val isSecondDropdownExpanded: MutableState<Boolean>,
    private val secondSelection: MutableState<ExamSubject>,
    private val subjectName: MutableState<String>,
    private val onAddClick: () -> Unit,
    private val onNameChange: (String) -> Unit
) {
    /**
     * Must be called from a composable context. Each recomposition reads the current holder
     * values, so external changes to them are reflected on the next frame.
     */
    @Composable
    fun Content() {
        Column(
            modifier = Modifier.padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "Ongeza Somo",
                color = Color.White,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge
            )

            // Expansion is stored in the caller's holder rather than local state, so the menu's
            // open or closed status survives recreation of this class and can be changed from
            // outside.
            ExposedDropdownMenuBox(
                expanded = isFirstDropdownExpanded.value,
                onExpandedChange = { isFirstDropdownExpanded.value = it }
            ) {
                SubjectDropdownField(
                    suggestions = subjects,
                    text = selectedItem,
                    expanded = isFirstDropdownExpanded
                )
            }

            ExposedDropdownMenuBox(
                expanded = isSecondDropdownExpanded.value,
                onExpandedChange = { isSecondDropdownExpanded.value = it }
            ) {
                // The value built by SubjectDropdownContent is invoked with this menu box's scope
                // as its argument, passing the ExposedDropdownMenuBoxScope receiver along.
                SubjectDropdownContent(
                    selectedSubject = secondSelection,
                    expanded = isSecondDropdownExpanded
                )(this)
            }

            // Typing updates subjectName on every keystroke. onNameChange is not called here; it
            // runs only when the filled button is pressed.
            OutlinedTextField(
                value = subjectName.value,
                onValueChange = { subjectName.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.subj_name)) },
                placeholder = { Text(stringResource(R.string.enter_subj)) },
                singleLine = true,
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = Color.White,
                    unfocusedTextColor = Color.White,
                    focusedBorderColor = Color(0xFF7C3AED),
                    unfocusedBorderColor = Color.White.copy(alpha = 0.3f)
                )
            )

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Both buttons use weight(1f), so they split the row's width equally after the 12
                // dp gap.
                OutlinedButton(
                    onClick = onAddClick,
                    modifier = Modifier.weight(1f),
                    colors = ButtonDefaults.outlinedButtonColors(contentColor = Color.White)
                ) {
                    Text(stringResource(R.string.save_out))
                }

                // onNameChange reads subjectName before it is cleared; swapping the order would
                // pass an empty string. Clearing selectedItem disables this button again, because
                // enabling depends only on selectedItem being non-blank. For example, "" or "  "
                // keeps it disabled, and subjectName is not checked.
                Button(
                    onClick = {
                        onNameChange(subjectName.value)
                        selectedItem.value = ""
                        secondSelection.value = ExamSubject.C
                        subjectName.value = ""
                    },
                    modifier = Modifier.weight(1f),
                    enabled = selectedItem.value.isNotBlank(),
                    colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF7C3AED))
                ) {
                    Text(stringResource(R.string.save_in))
                }
            }
        }
    }
}
