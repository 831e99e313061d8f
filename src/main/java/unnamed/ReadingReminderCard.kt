/*
 * Draws the reading-reminder card body: a title, then a full-width button that shows the selected
 * time through ReminderButtonContent. Both values are MutableState passed in by the caller, so the
 * picker itself and any change to the time live outside this class. The card only hands
 * selectedTime on and raises the picker flag when clicked.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

private class ReadingReminderCard(
    private val isPickerVisible: MutableState<Boolean>,
    private val selectedTime: MutableState<String>,
) {

    @Composable
    operator fun invoke(cardScope: ColumnScope) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = Localizer.translate("reminder.time"),
                style = MaterialTheme.typography.titleMedium,
                fontWeight = FontWeight.SemiBold,
            )
            Spacer(modifier = Modifier.height(8.dp))
            // The click only sets isPickerVisible to true and nothing here sets it back, so
            // whatever reads the flag has to reset it to false when the picker closes.
            Button(
                onClick = { isPickerVisible.value = true },
                modifier = Modifier.fillMaxWidth()
            ) {
                ReminderButtonContent(selectedTime)
            }
        }
    }
}
