/*
 * Composes the timetable add/edit dialog, the entry detail dialog and a reusable icon, label and
 * value row. Each dialog keeps its form values and visibility flags as remembered MutableState
 * objects and hands them to separate form or card composables, which read and write them. The
 * parent watches those flags and draws an AlertDialog on top when one becomes true.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

@Composable
fun AddTimetableEntryDialog(
    type: TimetableType = TimetableType.SCHOOL,
    day: WeekDay = WeekDay.MONDAY,
    entry: TimetableEntry2? = null,
    onDismiss: () -> Unit,
    onSave: (TimetableEntry2) -> Unit
) {
    // remember has no key, so the type, day and entry arguments only seed the first composition and
    // later changes to them are ignored. An entry being edited seeds every field it has.
    val selectedType = remember { mutableStateOf(entry?.let { TimetableType.valueOf(it.type) } ?: type) }
    val selectedDay = remember { mutableStateOf(entry?.let { WeekDay.valueOf(it.dayOfWeek) } ?: day) }
    val title = remember { mutableStateOf(entry?.title ?: "") }
    val room = remember { mutableStateOf(entry?.location ?: "") }
    val teacher = remember { mutableStateOf(entry?.teacher ?: "") }
    val notes = remember { mutableStateOf(entry?.description ?: "") }
    // startTime is split at its first colon, so "09:30" seeds hour 9 and minute 30; a non-numeric
    // part makes toInt throw, and a string with no colon feeds the whole string to both fields.
    val startHour = remember { mutableStateOf(entry?.startTime?.substringBefore(':')?.toInt() ?: 8) }
    val startMinute = remember { mutableStateOf(entry?.startTime?.substringAfter(':')?.toInt() ?: 0) }
    // duration and repeatWeeks come from the two halves of endTime, so "10:45" gives 10 and 45; a
    // new entry starts at 9 and 0.
    val duration = remember { mutableStateOf(entry?.endTime?.substringBefore(':')?.toInt() ?: 9) }
    val repeatWeeks = remember { mutableStateOf(entry?.endTime?.substringAfter(':')?.toInt() ?: 0) }
    // Typed Any? so it can hold the entry's stored color or the first palette colour; first()
    // throws if getColors returns an empty list.
    val color = remember { mutableStateOf<Any?>(entry?.color ?: SubjectColors.getColors().first()) }
    // Not read from the entry, so editing always starts with vibrate on.
    val vibrate = remember { mutableStateOf(true) }
    val reminderMinutes = remember { mutableStateOf(entry?.reminderMinutesBefore ?: 10) }

    // Only showDiscardDialog and showNameDialog are drawn here; the type and day flags go to the
    // form, which decides what they show.
    val showDiscardDialog = remember { mutableStateOf(false) }
    val showTypeDialog = remember { mutableStateOf(false) }
    val showDayDialog = remember { mutableStateOf(false) }
    val showRoomDialog = remember { mutableStateOf(false) }
    val showNameDialog = remember { mutableStateOf(false) }

    Dialog(onDismissRequest = onDismiss) {
        // Arguments are positional and several share MutableState<String> or MutableState<Int>, so
        // a swapped pair would still compile; the order must match the form's parameter list.
        AddTimetableEntryForm(
            onSave,
            onDismiss,
            selectedType,
            showDiscardDialog,
            selectedDay,
            title,
            showNameDialog,
            showTypeDialog,
            startHour,
            startMinute,
            showDayDialog,
            duration,
            repeatWeeks,
            teacher,
            notes,
            room,
            color,
            vibrate,
            reminderMinutes
        )
    }

    if (showDiscardDialog.value) {
        AlertDialog(
            onDismissRequest = remember { DismissHandler(4, showDiscardDialog) },
            confirmButton = DialogLambdas.addConfirmButton,
            title = DialogLambdas.addTitle,
            text = { AddTimetableEntryDialogContent(selectedDay, showDiscardDialog) },
            containerColor = Color(0xFF1B2B44),
        )
    }

    if (showNameDialog.value) {
        AlertDialog(
            onDismissRequest = remember { DismissHandler(5, showNameDialog) },
            confirmButton = DialogLambdas.deleteConfirmButton,
            title = DialogLambdas.deleteTitle,
            text = { NameDialogContent(selectedType, title, color, showNameDialog) },
            containerColor = Color(0xFF1B2B44),
        )
    }
}

/**
 * The icon has no content description, so accessibility services skip it; Top alignment keeps it
 * level with the label when the value wraps.
 */
@Composable
fun DetailRow(
    icon: ImageVector,
    label: String,
    value: String
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            imageVector = icon,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = Color(0xFF7C3AED)
        )
        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            Text(
                text = label,
                style = MaterialTheme.typography.labelSmall,
                color = Color.White.copy(alpha = 0.6f)
            )
            Text(
                text = value,
                style = MaterialTheme.typography.bodyMedium,
                color = Color.White
            )
        }
    }
}

@Composable
fun TimetableEntryDetailDialog(
    entry: TimetableEntry2,
    onDismiss: () -> Unit,
    onDelete: () -> Unit,
    onEdit: () -> Unit,
) {
    // The card sets this flag; when it is true an AlertDialog appears whose confirm slot receives
    // onDelete, while onEdit goes only to the card.
    val showEditDialog = remember { mutableStateOf(false) }

    Dialog(onDismissRequest = onDismiss) {
        TimetableEntryDetailCard(entry, onEdit, onDismiss, showEditDialog)
    }

    if (showEditDialog.value) {
        AlertDialog(
            onDismissRequest = remember { DismissHandler(6, showEditDialog) },
            confirmButton = { EntryDeleteContent(onDelete, showEditDialog) },
            dismissButton = { EntryEditContent(showEditDialog) },
            title = DialogLambdas.detailTitle,
            text = { EntryInfoContent(entry) },
            containerColor = Color(0xFF1B2B44),
        )
    }
}
