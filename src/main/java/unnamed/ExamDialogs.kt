/*
 * Builds the Compose dialogs for creating an exam result, adding a subject to it, and viewing or
 * deleting an exam, plus two row layouts used for their contents. Each dialog keeps its form state
 * in remembered MutableState holders and hands the holders, not their values, to a content
 * composable, so the content can write them back. A boolean holder in each parent decides whether
 * a second, nested dialog is composed. All of this state is lost when the parent dialog leaves
 * composition, so reopening a dialog starts from its defaults.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import java.util.Date

@Composable
fun AddExamDialog(
    onDismiss: () -> Unit,
    onSave: (ExamResult) -> Unit
) {
    // The holders survive recomposition, so typed input is kept while the dialog is open. The
    // content writes them, and onSave receives whatever ExamResult the content builds from them.
    val title = remember { mutableStateOf("") }
    val type = remember { mutableStateOf(ExamType.ORDINARY) }
    val isInternational = remember { mutableStateOf(false) }
    // The date defaults to the moment the dialog is first composed, not to the moment of saving.
    val examDate = remember { mutableStateOf(Date()) }
    val subjects = remember { mutableStateOf(emptyMap<String, ExamAnswer>()) }
    val showAddSubjectDialog = remember { mutableStateOf(false) }

    Dialog(onDismissRequest = onDismiss) {
        AddExamDialogContent2(
            onSave = onSave,
            onDismiss = onDismiss,
            title = title,
            isInternational = isInternational,
            type = type,
            subjects = subjects,
            showAddSubjectDialog = showAddSubjectDialog,
            examDate = examDate,
        )
    }

    // This dialog is composed after the exam Dialog, not inside it, so it opens as its own window
    // on top. It stays open until something sets the flag back to false.
    if (showAddSubjectDialog.value) {
        // The subject list follows the currently selected exam type and is read again on every
        // recomposition. Changing the type while this dialog is open therefore changes its
        // choices.
        val availableSubjects = unnamed.SubjectConfig.getAvailableSubjects(type.value)
        // Each subject goes in under a new key, so the state sees the change; the same subject can
        // be added twice.
        AddSubjectDialog(
            availableSubjects = availableSubjects,
            onDismiss = { showAddSubjectDialog.value = false },
            onAdd = StateActionHandler(subjects, showAddSubjectDialog, 0) as (ExamAnswer) -> Unit
        )
    }
}

@Composable
fun AddSubjectDialog(
    availableSubjects: List<String>,
    onDismiss: () -> Unit,
    onAdd: (ExamAnswer) -> Unit
) {
    // These holders are created again each time the flag reopens the dialog, so every added
    // subject starts from an empty name and the default type.
    val subjectName = remember { mutableStateOf("") }
    val subjectType = remember { mutableStateOf(unnamed.ExamSubject.C) }
    val showDropdown = remember { mutableStateOf(false) }
    val isCustom = remember { mutableStateOf(false) }
    val customName = remember { mutableStateOf("") }

    Dialog(onDismissRequest = onDismiss) {
        AddSubjectDialogContent(
            isCustom = isCustom,
            availableSubjects = availableSubjects,
            subjectName = subjectName,
            showDropdown = showDropdown,
            subjectType = subjectType,
            customName = customName,
            onDismiss = onDismiss,
            onAdd = onAdd
        )
    }
}

@Composable
fun ExamDetailDialog(
    exam: ExamResult,
    onDismiss: () -> Unit,
    onDelete: () -> Unit
) {
    // The card gets the holder itself, so a delete action inside it can set the holder to true and
    // show the confirmation below.
    val showDelete = remember { mutableStateOf(false) }

    Dialog(onDismissRequest = onDismiss) {
        ExamDetailCard2(
            exam = exam,
            onBack = onDismiss,
            state = showDelete
        )
    }

    if (showDelete.value) {
        // Dismissing only clears the flag. The confirm button receives both onDelete and the flag,
        // so deleting stays limited to that button.
        AlertDialog(
            onDismissRequest = { showDelete.value = false },
            containerColor = Color(0xFF1B2B44),
            title = AddIcons.deleteExamTitle,
            text = AddIcons.deleteExamText,
            dismissButton = { CancelDeleteButton(showDelete) },
            confirmButton = { ExamDetailButton(onDelete, showDelete) }
        )
    }
}

@Composable
fun ResultRow(label: String, value: String) {
    // SpaceBetween pins the label to the start and the value to the end. Top alignment keeps their
    // first lines level when one of them wraps.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = label,
            style = MaterialTheme.typography.bodyMedium,
            color = Color.White.copy(alpha = 0.7f)
        )

        Text(
            text = value,
            style = MaterialTheme.typography.bodyMedium,
            fontWeight = FontWeight.Bold,
            color = Color.White
        )
    }
}

@Composable
fun SubjectItem(subject: ExamAnswer, onRemove: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // weight(1f) gives the text column all the width the button does not use, which keeps the
        // remove button at the row's end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = subject.subjectName,
                style = MaterialTheme.typography.bodyMedium,
                color = Color.White,
                fontWeight = FontWeight.Medium
            )
            // subject.grade must be the exact name of an ExamSubject constant, or valueOf throws
            // IllegalArgumentException.
            Text(
                text = unnamed.ExamSubject.valueOf(subject.grade).getDisplayName(),
                style = MaterialTheme.typography.bodySmall,
                color = Color(unnamed.ExamSubject.valueOf(subject.grade).getColor())
            )
        }

        // The row only calls onRemove. Removing the subject from any state is left to the caller.
        IconButton(onClick = onRemove, content = AddIcons.removeSubjectIcon)
    }
}
