package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/** Label of the reminder-time button: the chosen time. */
@Composable
fun ReminderButtonContent(selectedTime: MutableState<String>) {
    Text(selectedTime.value)
}
