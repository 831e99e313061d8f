/*
 * Renders a full-height dialog body for entering exam results: a header with a close button, a
 * name field, a type dropdown, a subject list, a live score summary and a submit button. Every
 * editable value lives in a MutableState handed in by the caller, so the dropdown, the subject
 * list and the submit action read and write the same state the caller owns, and any change
 * recomposes this view. The summary and the submit button's enabled flag are recomputed from input
 * and results on each composition. Submitting goes through SubmitAction with onDismiss, while the
 * header button calls onClose instead.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.util.Date

/**
 * Bundles the dialog's callbacks and shared state holders; invoke takes a ColumnScope so the body
 * can be composed from inside a caller's column.
 */
class AddExamDialogContent(
    val onDismiss: (ExamResult) -> Unit,
    val onClose: () -> Unit,
    val input: MutableState<String>,
    val expanded: MutableState<Boolean>,
    val selectedOption: MutableState<ExamType>,
    val results: MutableState<Map<String, ExamAnswer>>,
    val selectedKey: MutableState<Boolean>,
    val saveState: MutableState<Date>
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(scope: ColumnScope) {
        with(scope) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "Ongeza Matokeo",
                        color = Color.White,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleLarge
                    )
                    IconButton(onClick = onClose) {
                        CloseIcon()
                    }
                }
                Spacer(Modifier.height(16.dp))
                // weight(1f) gives this scrolling area all height left after the header and the
                // button, so the submit button stays at the bottom while the fields scroll.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .verticalScroll(rememberScrollState()),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // Each keystroke goes straight into input, which also feeds the isValid check
                    // below the scrolling area.
                    OutlinedTextField(
                        value = input.value,
                        onValueChange = { input.value = it },
                        modifier = Modifier.fillMaxWidth(),
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedTextColor = Color.White,
                            unfocusedTextColor = Color.White,
                            focusedBorderColor = Color(0xFF7C3AED),
                            unfocusedBorderColor = Color.White.copy(alpha = 0.3f)
                        ),
                        label = { InputLabel() },
                        placeholder = { InputPlaceholder() },
                        singleLine = true
                    )
                    // Expansion lives in expanded, and ModelDropdownContent gets both expanded and
                    // selectedOption and is invoked with the box's own scope.
                    ExposedDropdownMenuBox(
                        expanded = expanded.value,
                        onExpandedChange = { expanded.value = it }
                    ) {
                        ModelDropdownContent(selectedOption, expanded)(this)
                    }
                    Card(
                        modifier = Modifier.fillMaxWidth(),
                        colors = CardDefaults.cardColors(containerColor = Color(0xFF0A1628))
                    ) {
                        // SubjectListContent gets the results and selectedKey holders, so edits it
                        // makes to results recompose the summary below.
                        with(SubjectListContent(results, selectedKey)) { invoke() }
                    }
                    // The summary appears only once at least one result exists, so total, grade
                    // and percentage are never computed for an empty map.
                    if (results.value.isNotEmpty()) {
                        val total = results.value.values.sumOf {
                            // grade must exactly match an ExamSubject constant name.
                            // Otherwise valueOf throws IllegalArgumentException during
                            // composition.
                            ExamSubject.valueOf(it.grade).points
                        }
                        val count = results.value.size
                        // computeGrade gets the raw point total and entry count; for example,
                        // points 5, 4 and 3 give total 12 and count 3, and the percentage below
                        // becomes 12 / 15 * 100 = 80.0.
                        val grade = computeGrade(total, count)
                        // Each entry counts for at most 5 points
                        val percentage = if (count == 0) 0.0 else (total.toDouble() / (count * 5)) * 100
                        Card(
                            modifier = Modifier.fillMaxWidth(),
                            colors = CardDefaults.cardColors(containerColor = Color(0xFF0A1628))
                        ) {
                            ScoreCardContent(total, count, grade, percentage)(this)
                        }
                    }
                }
                Spacer(Modifier.height(16.dp))
                // Submission needs a name that is not blank (whitespace-only counts as blank) and
                // at least one result, otherwise the button stays disabled.
                val isValid = !input.value.isBlank() && results.value.isNotEmpty()
                Button(
                    onClick = remember(onDismiss) {
                        SubmitAction(onDismiss, input, results, selectedOption, saveState)
                    },
                    modifier = Modifier.fillMaxWidth(),
                    enabled = isValid,
                    shape = RoundedCornerShape(12.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color(0xFF7C3AED),
                        disabledContainerColor = Color(0xFF7C3AED).copy(alpha = 0.5f)
                    )
                ) {
                    SubmitButtonContent()
                }
            }
        }
    }
}
