/*
 * Builds the timetable screen's Compose pieces: the top bar and add button, an entry's card and
 * detail views, the day, subject and delete dialogs, and the add-entry form. The form reads and
 * writes MutableStates owned by its caller. The day and subject pickers write into those same
 * states and clear their own show flag, so a choice both fills the form and closes the picker.
 * Times travel as zero-padded "HH:mm" strings built with Locale.US, which lets happeningNow
 * compare them as plain text.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Alarm
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.util.Calendar
import java.util.Locale

/**
 * Dark top bar with a Swahili title; its back icon is built from onNavigateBack by
 * TimetableIconLambda.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun TopBarActions(onNavigateBack: () -> Unit) {
    TopAppBar(
        title = { Text("Ratiba Yangu", color = Color.White, fontWeight = FontWeight.Bold) },
        navigationIcon = TimetableIconLambda(onNavigateBack) as @Composable () -> Unit,
        colors = TopAppBarDefaults.topAppBarColors(containerColor = Color(0xFF0A1628))
    )
}

@Composable
fun FloatingAction(onClick: () -> Unit) {
    // The content description is the button's only accessible label, since it has no text.
    FloatingActionButton(onClick = onClick, containerColor = Color(0xFF7C3AED)) {
        Icon(Icons.Default.Add, contentDescription = "Ongeza ratiba", tint = Color.White)
    }
}

/** The entry of today's list whose start and end enclose the time now, if any. */
fun happeningNow(entries: List<TimetableEntry2>, day: WeekDay, now: Calendar = Calendar.getInstance()): TimetableEntry2? {
    // Only today's list can hold a current entry: any other day returns null without reading
    // entries.
    if (day != WeekDay.Companion.fromCalendar(now)) return null
    // Zero-padded with US digits, so text order matches time order: 9:05 becomes "09:05", and
    // "09:05" < "10:00" holds as strings.
    val time = String.format(Locale.US, "%02d:%02d", now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE))
    // Start is inclusive and end exclusive: at 09:00, an entry 08:00-09:00 does not match but
    // 09:00-10:00 does. An entry whose end is earlier than its start never matches, and among
    // overlapping entries the first in list order wins.
    return entries.firstOrNull { time >= it.startTime && time < it.endTime }
}

/** The panel under the type chips that TimetableScreenContent shows while expanded: the reminders row, whose button hides it. */
class ExpandedPanelContent(val expanded: MutableState<Boolean>) {
    /**
     * The animation scope is not read; the card is tinted with the accent purple at 20% opacity.
     */
    @Composable
    fun invoke(scope: AnimatedVisibilityScope) {
        Card(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), colors = CardDefaults.cardColors(containerColor = Color(0xFF7C3AED).copy(alpha = 0.2f))) {
            NotificationSettingsRow(expanded)
        }
    }
}

@Composable
fun TimetableEntryCardContent(entry: TimetableEntry2) {
    Row(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        // entry.color is read as an ARGB Long, so the dot shows the entry's own colour.
        Box(modifier = Modifier.size(12.dp).background(Color(entry.color), CircleShape))
        // weight(1f) gives the text column the remaining width and pushes the alarm icon to the
        // row's end.
        Column(modifier = Modifier.weight(1f).padding(start = 12.dp)) {
            Text(entry.title, color = Color.White, fontWeight = FontWeight.Bold)
            Text("${entry.startTime} - ${entry.endTime}", color = Color.White.copy(alpha = 0.7f), style = MaterialTheme.typography.bodySmall)
            // A blank location draws no line rather than an empty one.
            if (entry.location.isNotBlank()) Text(entry.location, color = Color.White.copy(alpha = 0.5f), style = MaterialTheme.typography.bodySmall)
        }
        // The icon only tells whether reminders are on; reminderMinutesBefore is not shown on the
        // card.
        if (entry.reminderEnabled) Icon(Icons.Default.Alarm, contentDescription = "Kikumbusho", tint = Color(0xFF10B981))
    }
}

/** Closes one of the timetable's small dialogs, whichever flag it holds (kinds 4, 5, 6). */
class DismissHandler(val kind: Int, val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        // Sets the flag to false whatever its value, so a repeated call changes nothing.
        state.value = false
    }
}

/** Fixed slots of the timetable dialogs: the pickers close by a choice or outside tap, so they have no button. */
object DialogLambdas {
    /**
     * Empty confirm slots leave the pickers without a confirm button.
     */
    val addConfirmButton: @Composable () -> Unit = {}
    val addTitle: @Composable () -> Unit = { Text("Chagua Siku", color = Color.White) }
    val deleteConfirmButton: @Composable () -> Unit = {}
    val deleteTitle: @Composable () -> Unit = { Text("Chagua Somo", color = Color.White) }
    val detailTitle: @Composable () -> Unit = { Text("Futa Ratiba?", color = Color.White) }

    /** Icon of the time picker's button. */
    @JvmField
    val iconContent: @Composable () -> Unit = { Icon(Icons.Default.Schedule, contentDescription = "Chagua muda", tint = Color.White) }
}

/** Day picker: one button a day; a choice closes it. */
@Composable
fun AddTimetableEntryDialogContent(selectedDay: MutableState<WeekDay>, show: MutableState<Boolean>) {
    Column {
        // Days are listed in WeekDay declaration order; one tap both stores the day and clears
        // show.
        WeekDay.values().forEach { day ->
            TextButton(onClick = { selectedDay.value = day; show.value = false }, modifier = Modifier.fillMaxWidth(), content = DayLabelTextLambda(day) as @Composable RowScope.() -> Unit)
        }
    }
}

/** Subjects of the chosen timetable type. */
fun subjectsFor(type: TimetableType): List<String> =
    if (type == TimetableType.SCHOOL) listOf("Hisabati", "Kiswahili", "Kiingereza", "Fizikia", "Kemia", "Biolojia", "Historia", "Jiografia", "Uraia")
    else listOf("Kujisomea", "Kazi za Nyumbani", "Marudio", "Mazoezi", "Mapumziko")

/** Subject picker: a subject becomes the title and brings its colour. */
@Composable
fun NameDialogContent(selectedType: MutableState<TimetableType>, title: MutableState<String>, color: MutableState<Any?>, show: MutableState<Boolean>) {
    LazyColumn {
        // subjectsFor is evaluated on each composition, so the list follows the type chosen in the
        // form; any type other than SCHOOL gets the personal-study list.
        items(subjectsFor(selectedType.value)) { subject ->
            TextButton(onClick = {
                title.value = subject
                color.value = SubjectColors.colorFor(subject)
                show.value = false
            }, modifier = Modifier.fillMaxWidth()) { Text(subject) }
        }
    }
}

/**
 * The add-entry form. Positional, as AddTimetableEntryDialog passes it; the flag it names
 * showDiscardDialog opens the day picker and showNameDialog the subject picker. Saving needs a
 * title: without one it shows the error and saves nothing.
 */
@Composable
fun AddTimetableEntryForm(
    onSave: (TimetableEntry2) -> Unit,
    onDismiss: () -> Unit,
    selectedType: MutableState<TimetableType>,
    showDayPicker: MutableState<Boolean>,
    selectedDay: MutableState<WeekDay>,
    title: MutableState<String>,
    showSubjectPicker: MutableState<Boolean>,
    showTypeDialog: MutableState<Boolean>,
    startHour: MutableState<Int>,
    startMinute: MutableState<Int>,
    showDayDialog: MutableState<Boolean>,
    endHour: MutableState<Int>,
    endMinute: MutableState<Int>,
    teacher: MutableState<String>,
    notes: MutableState<String>,
    room: MutableState<String>,
    color: MutableState<Any?>,
    vibrate: MutableState<Boolean>,
    reminderMinutes: MutableState<Int>
) {
    // error and the reminder switch are remembered inside this form only, so they start at null
    // and true each time the form enters composition, unlike the states the caller passes in.
    var error by remember { mutableStateOf<String?>(null) }
    var reminder by remember { mutableStateOf(true) }
    Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp)) {
        Column(modifier = Modifier.verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("Ongeza Ratiba", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Each button selects its type; the selected one gets a leading "✓ ".
                TimetableType.values().forEach { type ->
                    OutlinedButton(onClick = { selectedType.value = type }) { (TimetableEntryIcon(type) as @Composable () -> Unit)(); Text(if (type == selectedType.value) "✓ " + type.displayName else type.displayName) }
                }
            }
            // Opens the day picker; the label comes from SelectorButtonContent with the selected
            // day.
            OutlinedButton(onClick = { showDayPicker.value = true }, modifier = Modifier.fillMaxWidth()) { SelectorButtonContent(selectedDay)(this) }
            // The subject picker and the title field share title, so picking a subject fills the
            // field and typing changes this label.
            OutlinedButton(onClick = { showSubjectPicker.value = true }, modifier = Modifier.fillMaxWidth()) { Text(if (title.value.isBlank()) "Chagua Somo" else "Somo: " + title.value) }
            // Any edit of the title also clears an earlier error.
            OutlinedTextField(value = title.value, onValueChange = { title.value = it; error = null }, label = { Text("Kichwa") }, singleLine = true, modifier = Modifier.fillMaxWidth())
            OutlinedTextField(value = room.value, onValueChange = { room.value = it }, label = { Text("Chumba") }, singleLine = true, modifier = Modifier.fillMaxWidth())
            OutlinedTextField(value = teacher.value, onValueChange = { teacher.value = it }, label = { Text("Mwalimu") }, singleLine = true, modifier = Modifier.fillMaxWidth())
            // Start and end have separate steppers and are saved exactly as chosen.
            TimeStepper("Kuanza", startHour, startMinute)
            TimeStepper("Kumaliza", endHour, endMinute)
            Row(verticalAlignment = Alignment.CenterVertically) {
                // Each palette colour is a circle; the one equal to color.value is drawn at 28 dp
                // instead of 20, and a tap stores that colour.
                SubjectColors.getColors().forEach { c ->
                    val selected = c == color.value
                    // Palette entries must be Longs, or this cast throws.
                    Box(modifier = Modifier.padding(2.dp).size(if (selected) 28.dp else 20.dp).background(Color(c as Long), CircleShape).clickable { color.value = c })
                }
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("Mtetemo", modifier = Modifier.weight(1f))
                Switch(checked = vibrate.value, onCheckedChange = { vibrate.value = it })
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The minutes are only shown here; this form's switch turns the reminder on or
                // off.
                Text("Kikumbusho dakika ${reminderMinutes.value} kabla", modifier = Modifier.weight(1f))
                Switch(checked = reminder, onCheckedChange = { reminder = it })
            }
            OutlinedTextField(value = notes.value, onValueChange = { notes.value = it }, label = { Text("Maelezo") }, modifier = Modifier.fillMaxWidth())
            // The error line appears only after a rejected save and disappears on the next title
            // edit.
            error?.let { Text(it, color = Color.Red) }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onClick = onDismiss) { Text("Ghairi") }
                Button(onClick = {
                    if (title.value.isBlank()) {
                        error = "Tafadhali weka jina la somo"
                    } else {
                        // color must hold a Long by now, or the cast throws. id and userId keep
                        // their defaults, and both timestamps come from the moment of saving; hour
                        // 8 with minute 5 becomes startTime "08:05".
                        onSave(
                            TimetableEntry2(
                                type = selectedType.value.name,
                                dayOfWeek = selectedDay.value.name,
                                startTime = String.format(Locale.US, "%02d:%02d", startHour.value, startMinute.value),
                                endTime = String.format(Locale.US, "%02d:%02d", endHour.value, endMinute.value),
                                title = title.value.trim(),
                                description = notes.value,
                                location = room.value,
                                teacher = teacher.value,
                                reminderEnabled = reminder,
                                reminderMinutesBefore = reminderMinutes.value,
                                color = color.value as Long
                            )
                        )
                    }
                }) { Text("Hifadhi") }
            }
        }
    }
}

/** An hour and minute set with steps of one hour and five minutes. */
@Composable
fun TimeStepper(label: String, hour: MutableState<Int>, minute: MutableState<Int>) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text("$label: " + String.format(Locale.US, "%02d:%02d", hour.value, minute.value), modifier = Modifier.weight(1f))
        // The hour wraps from 23 to 0. The minute wraps modulo 60 without carrying into the hour,
        // so 10:55 plus five minutes gives 10:00, and a minute of 58 becomes 03.
        TextButton(onClick = { hour.value = (hour.value + 1) % 24 }) { Text("+1h") }
        TextButton(onClick = { minute.value = (minute.value + 5) % 60 }) { Text("+5m") }
    }
}

/** The detail card's body: every field, then edit, delete (asks first) and close. */
@Composable
fun TimetableEntryDetailContent(entry: TimetableEntry2, onEdit: () -> Unit, onDelete: () -> Unit, visibleState: MutableState<Boolean>) {
    run {
        // Entry information first, then the row of actions.
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            EntryInfoContent(entry)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                TextButton(onClick = onEdit) { Text("Hariri") }
                // This tap only raises visibleState; nothing is deleted yet.
                IconButton(onClick = { visibleState.value = true }, content = DeleteIconSingleton.INSTANCE as @Composable () -> Unit)
                IconButton(onClick = onDelete, content = CloseIconContent.INSTANCE as @Composable () -> Unit)
            }
        }
    }
}

@Composable
fun EntryInfoContent(entry: TimetableEntry2) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // Title and time always show; room, teacher and notes appear only when non-blank.
        Text(entry.title, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
        DetailRow(Icons.Default.Schedule, "Muda", "${entry.startTime} - ${entry.endTime}")
        if (entry.location.isNotBlank()) DetailRow(Icons.Default.Place, "Chumba", entry.location)
        if (entry.teacher.isNotBlank()) DetailRow(Icons.Default.Person, "Mwalimu", entry.teacher)
        if (entry.description.isNotBlank()) Text(entry.description)
    }
}

@Composable
fun EntryDeleteContent(onDelete: () -> Unit, show: MutableState<Boolean>) {
    // One tap first closes the confirmation, then runs onDelete.
    TextButton(onClick = { show.value = false; onDelete() }) { Text("Ndiyo, Futa", color = Color.Red) }
}

@Composable
fun EntryEditContent(show: MutableState<Boolean>) {
    // Only clears show, closing the dialog with no other effect.
    TextButton(onClick = { show.value = false }) { Text("Ghairi") }
}
