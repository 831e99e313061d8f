/*
 * Shows a titled column of labelled checkboxes, one per day pair, bound to a MutableState of
 * reminder settings that the caller owns. Each box reads its checked state from the settings' days
 * on every recomposition. Toggling a box replaces the whole state value with a copy that has the
 * day added or removed, so every composable that reads that state recomposes.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Each pair holds the index stored in the settings and the label shown for it; only the index is
 * saved.
 */
@Composable
fun DaysCheckboxColumn(
    days: List<Pair<Int, String>>,
    selectedDays: MutableState<ReminderSettingsStore.ReminderSettings>,
) {
    Column(
        modifier = Modifier
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = Localizer.translate("reminder.days"),
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.titleMedium
        )
        Spacer(Modifier.height(8.dp))
        // Rows follow list order; two pairs with the same index would show two boxes that always
        // check together.
        for ((dayIndex, label) in days) {
            Row(
                modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(text = label)
                // The box keeps no local state, so it always shows what the settings currently
                // hold.
                Checkbox(
                    checked = selectedDays.value.days.contains(dayIndex),
                    onCheckedChange = remember(dayIndex) {
                        // Adds or removes this day from the selected days
                        { checked: Boolean ->
                            val current = selectedDays.value
                            // Reads the current value at click time and assigns a new copy, e.g.
                            // days {1, 3} becomes {1, 3, 5} when 5 is checked and {1} when 3 is
                            // unchecked.
                            selectedDays.value = current.copy(
                                days = if (checked) current.days + dayIndex else current.days - dayIndex
                            )
                        }
                    }
                )
            }
        }
    }
}
