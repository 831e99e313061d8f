/*
 * Edits only the message field of the caller's reminder settings. Each keystroke replaces
 * reminderForm.value with a copy carrying the new text, so every other settings field is kept.
 * Assigning a new value also triggers recomposition with the updated text.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun ColumnScope.ReminderFormContent(reminderForm: MutableState<ReminderSettingsStore.ReminderSettings>) {
    Column(modifier = Modifier.padding(16.dp)) {
        // The heading comes from Localizer.translate, while the placeholder below is a fixed
        // literal that does not change with the language.
        Text(text = Localizer.translate("reminder.message"), fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
        Spacer(modifier = Modifier.height(8.dp))

        // maxLines = 3 caps the field's visible height, not the message length; longer text
        // scrolls inside the field.
        OutlinedTextField(
            value = reminderForm.value.message,
            onValueChange = { reminderForm.value = reminderForm.value.copy(message = it) },
            modifier = Modifier.fillMaxWidth(),
            placeholder = { Text("Weka ujumbe wa mwadhmini") },
            maxLines = 3
        )
    }
}
