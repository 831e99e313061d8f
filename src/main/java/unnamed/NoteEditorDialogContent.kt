/*
 * Lays out a note editor form: a button that opens a label dropdown, a single-line title field and
 * a fixed-height content field, stacked in a scrolling column. Every value lives in a MutableState
 * passed in by the caller, so the form keeps no state of its own and the caller reads the edits
 * back from those same objects. Typing writes straight into noteTitle and noteContent on each
 * change.
 */
package unnamed

import com.dortevio.elimika.R
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

class NoteEditorDialogContent(
    val noteLabelOptions: List<String>,
    val labelMenuExpanded: MutableState<Boolean>,
    val selectedNoteLabel: MutableState<String>,
    val noteTitle: MutableState<String>,
    val noteContent: MutableState<String>,
) {

    @Composable
    fun Content() {
        // verticalScroll lets the form scroll when the dialog is shorter than its content, for
        // example the 180dp content field plus the label button, the title field and two 12dp
        // gaps.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // Label Selection
            Box(contentAlignment = Alignment.TopStart) {
                // Button and menu share one Box so the DropdownMenu opens positioned relative to
                // the button, aligned to its top-start corner.
                OutlinedButton(
                    onClick = { labelMenuExpanded.value = true },
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    OutlinedButtonContent(
                        selectedUnit = selectedNoteLabel,
                    )
                }
                // Tapping outside closes the menu without touching selectedNoteLabel.
                DropdownMenu(
                    expanded = labelMenuExpanded.value,
                    onDismissRequest = { labelMenuExpanded.value = false },
                ) {
                    // The items are built from noteLabelOptions and share the same selection and
                    // expansion states that the button and menu above read.
                    NoteLabelMenuItems(
                        noteLabelOptions = noteLabelOptions,
                        selectedNoteLabel = selectedNoteLabel,
                        labelMenuExpanded = labelMenuExpanded,
                    )
                }
            }

            // Title
            OutlinedTextField(
                value = noteTitle.value,
                onValueChange = { noteTitle.value = it },
                modifier = Modifier.fillMaxWidth(),
                singleLine = true,
                label = { Text(stringResource(R.string.note_title_label)) },
            )

            // Content
            OutlinedTextField(
                value = noteContent.value,
                onValueChange = { noteContent.value = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(180.dp),
                label = { Text(stringResource(R.string.note_content_label)) },
                maxLines = 10,
            )
        }
    }
}
