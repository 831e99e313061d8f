/*
 * Wraps the timetable-entry form in a rounded dark card that fills the full width and 90% of the
 * available height. The caller creates and owns every piece of state: field values, day-menu and
 * picker visibility flags, and error and saving flags. The caller passes that state in through the
 * constructor together with the confirm and dismiss callbacks. Content hands all of it straight to
 * AddTimetableEntryForm, so any change the form writes is seen by the caller through the same
 * MutableState objects.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Holds nothing of its own beyond these references; each callback and state exists here only to be
 * forwarded unchanged to the form.
 */
class AddTimetableEntryDialog(
    private val onConfirm: (Any?) -> Unit,
    private val onDismiss: (Any?) -> Unit,
    private val subjectState: MutableState<Any?>,
    private val teacherState: MutableState<Any?>,
    private val roomState: MutableState<Any?>,
    private val dayState: MutableState<Any?>,
    private val startHourState: MutableState<Any?>,
    private val startMinuteState: MutableState<Any?>,
    private val endHourState: MutableState<Any?>,
    private val endMinuteState: MutableState<Any?>,
    private val colorState: MutableState<Any?>,
    private val notesState: MutableState<Any?>,
    private val reminderState: MutableState<Any?>,
    private val showDayMenuState: MutableState<Any?>,
    private val showStartTimePickerState: MutableState<Any?>,
    private val showEndTimePickerState: MutableState<Any?>,
    private val showColorPickerState: MutableState<Any?>,
    private val errorState: MutableState<Any?>,
    private val savingState: MutableState<Any?>,
) {

    @Composable
    fun Content() {
        // Every state here has the same type, MutableState<Any?>, so two swapped arguments in the
        // positional call below still compile; the argument order must match the form's parameter
        // order.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.9f),
            shape = RoundedCornerShape(16.dp),
            colors = CardDefaults.cardColors(containerColor = Color(0xFF1B2B44))
        ) {
            // Entry form bound to the callbacks and states above
            AddTimetableEntryForm(
                onConfirm,
                onDismiss,
                subjectState,
                teacherState,
                roomState,
                dayState,
                startHourState,
                startMinuteState,
                endHourState,
                endMinuteState,
                colorState,
                notesState,
                reminderState,
                showDayMenuState,
                showStartTimePickerState,
                showEndTimePickerState,
                showColorPickerState,
                errorState,
                savingState
            )
        }
    }
}
