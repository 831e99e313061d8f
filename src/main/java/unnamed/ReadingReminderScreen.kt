/*
 * Shows and edits the reading reminder settings, which live in one Compose state loaded from
 * ReminderSettingsStore. Each control writes a new copy of the settings into that state and saves
 * it at once with saveSettings. The time row raises a flag that opens a platform TimePickerDialog.
 * The weekday checklist appears only while repeats is on. A form section and a save handler share
 * the same state holder, and a button sends a test notification through ReminderScheduler.
 */
package unnamed

import android.app.TimePickerDialog
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import java.util.Calendar

@Composable
fun ReadingReminderScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    // The settings are loaded from the store only once, because remember keeps them for as long as
    // this screen stays in composition. The MutableState object is kept as a named holder so it
    // can be passed whole to ReminderFormContent and SettingsActionHandler. The next line
    // delegates to it so the rest of the screen reads and writes plain values.
    val settingsState = remember { mutableStateOf(ReminderSettingsStore.loadSettings(context)) }
    var settings by settingsState
    var showTimePicker by remember { mutableStateOf(false) }
    var showConfirmDialog by remember { mutableStateOf(false) }

    // The Calendar day constants paired here are the values stored in and checked against
    // settings.days. Because remember has no keys, the labels are translated once and are not
    // re-translated while the screen stays composed.
    val dayNames = remember {
        listOf(
            Calendar.SUNDAY to Localizer.translate("reminder.sunday"),
            Calendar.MONDAY to Localizer.translate("reminder.monday"),
            Calendar.TUESDAY to Localizer.translate("reminder.tuesday"),
            Calendar.WEDNESDAY to Localizer.translate("reminder.wednesday"),
            Calendar.THURSDAY to Localizer.translate("reminder.thursday"),
            Calendar.FRIDAY to Localizer.translate("reminder.friday"),
            Calendar.SATURDAY to Localizer.translate("reminder.saturday")
        )
    }

    // The Scaffold padding is applied to the list so that the rows start below the top bar.
    Scaffold(
        topBar = { WasdiTopBar(title = Localizer.translate("reminder.reminder_title"), onBack = onBack) }
    ) { padding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
        ) {
            // Master switch
            item {
                // The new value is assigned to settings before the save. Reading settings through
                // the delegate then returns the updated copy, so the stored settings match what is
                // shown.
                SettingsToggle(
                    label = Localizer.translate("reminder.enable_reminders"),
                    description = Localizer.translate("reminder.enable_reminders_desc"),
                    checked = settings.enabled,
                    onCheckedChange = { enabled ->
                        settings = settings.copy(enabled = enabled)
                        ReminderSettingsStore.saveSettings(context, settings)
                    }
                )
            }

            item { HorizontalDivider(color = Color(0xFF1E1E2E)) }

            // Time picker
            item {
                // Tapping this row only sets showTimePicker. The dialog itself is built in the
                // block after the Scaffold.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { showTimePicker = true }
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = Localizer.translate("reminder.reminder_time"),
                            color = Color.White,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        Text(
                            text = Localizer.translate("reminder.reminder_time_desc"),
                            color = Color.Gray,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }
                    // This shows the stored hour and minute as formatted by
                    // ReminderScheduler.formatTime, and it updates whenever the state changes.
                    Text(
                        text = ReminderScheduler.formatTime(settings.hour, settings.minute),
                        color = Color(0xFF4FC3F7),
                        style = MaterialTheme.typography.bodyLarge
                    )
                }
            }

            item { HorizontalDivider(color = Color(0xFF1E1E2E)) }

            // Repeats toggle
            item {
                SettingsToggle(
                    label = Localizer.translate("reminder.repeats"),
                    description = Localizer.translate("reminder.repeats_desc"),
                    checked = settings.repeats,
                    onCheckedChange = { repeats ->
                        settings = settings.copy(repeats = repeats)
                        ReminderSettingsStore.saveSettings(context, settings)
                    }
                )
            }

            item { HorizontalDivider(color = Color(0xFF1E1E2E)) }

            // Day picker (only if repeats is on)
            if (settings.repeats) {
                // This item is emitted only while repeats is true. Turning repeats off hides the
                // checklist but leaves settings.days as it was.
                item {
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 12.dp)
                    ) {
                        Text(
                            text = Localizer.translate("reminder.select_days"),
                            color = Color.White,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        Text(
                            text = Localizer.translate("reminder.select_days_desc"),
                            color = Color.Gray,
                            style = MaterialTheme.typography.bodySmall
                        )
                        Spacer(modifier = Modifier.height(8.dp))

                        dayNames.forEach { (day, name) ->
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable {
                                        // Tapping a day toggles it. For example, if days holds
                                        // Sunday and Monday, tapping Monday leaves only Sunday,
                                        // and tapping Tuesday adds Tuesday. A day is added only
                                        // when it is absent, so the same tap cannot add it twice.
                                        val updated = if (day in settings.days) {
                                            settings.days - day
                                        } else {
                                            settings.days + day
                                        }
                                        settings = settings.copy(days = updated)
                                        ReminderSettingsStore.saveSettings(context, settings)
                                    }
                                    .padding(vertical = 8.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // onCheckedChange is null, so the box has no click handling of its
                                // own. The Row's clickable handles toggling, so a tap on the box
                                // or on the label does the same thing.
                                Checkbox(
                                    checked = day in settings.days,
                                    onCheckedChange = null,
                                    colors = CheckboxDefaults.colors(
                                        checkedColor = Color(0xFF6200EE),
                                        uncheckedColor = Color.Gray,
                                        checkmarkColor = Color.White
                                    )
                                )
                                Spacer(modifier = Modifier.width(8.dp))
                                Text(name, color = Color.White)
                            }
                        }
                    }
                }
            }

            item { HorizontalDivider(color = Color(0xFF1E1E2E)) }

            // The reminder's message, kept by the save button below.
            item {
                Column {
                    ReminderFormContent(settingsState)
                    // Keyed on context, the handler is created once per context. It holds the
                    // state holder rather than a snapshot, so it sees edits made after it was
                    // built.
                    val onSave = remember(context) { SettingsActionHandler(context, settingsState, 2) }
                    Button(onClick = { onSave.invoke() }, modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) { SaveButtonLabel() }
                }
            }

            item { HorizontalDivider(color = Color(0xFF1E1E2E)) }

            // Test notification button
            item {
                Column(modifier = Modifier.padding(16.dp)) {
                    // This button sends the test notification immediately, without the
                    // confirmation dialog.
                    Button(
                        onClick = { ReminderScheduler.sendTestNotification(context) },
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        Icon(Icons.Default.Notifications, contentDescription = null)
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(Localizer.translate("reminder.test_notification"))
                    }
                }
            }
        }
    }

    // Time picker dialog
    if (showTimePicker) {
        // The listener is remembered only while the dialog is showing. It reads settings at
        // callback time through the delegate, so it keeps fields other than hour and minute as
        // they currently are. Clearing the flag removes this block from composition, which
        // disposes the effect below.
        val listener = remember {
            TimePickerDialog.OnTimeSetListener { _, hour, minute ->
                settings = settings.copy(hour = hour, minute = minute)
                ReminderSettingsStore.saveSettings(context, settings)
                showTimePicker = false
            }
        }
        // With the key Unit, the dialog is built once each time the flag turns true. Its starting
        // time is whatever hour and minute the settings hold at that moment, and the final true
        // asks for a 24-hour view.
        DisposableEffect(Unit) {
            val dialog = TimePickerDialog(
                context,
                listener,
                settings.hour,
                settings.minute,
                true
            )
            // Cancelling with back or an outside tap only clears the flag. Without this listener
            // the flag would stay true, the effect would never restart, and later taps on the time
            // row would not open the dialog.
            dialog.setOnCancelListener { showTimePicker = false }
            dialog.show()
            // Dismissing in onDispose closes the platform dialog when the flag is cleared or the
            // screen leaves composition, so the dialog does not outlive this screen.
            onDispose { dialog.dismiss() }
        }
    }

    // Confirm test notification dialog
    if (showConfirmDialog) {
        AlertDialog(
            onDismissRequest = { showConfirmDialog = false },
            confirmButton = {
                TextButton(onClick = {
                    showConfirmDialog = false
                    ReminderScheduler.sendTestNotification(context)
                    android.widget.Toast.makeText(
                        context,
                        Localizer.translate("reminder.test_sent"),
                        android.widget.Toast.LENGTH_SHORT
                    ).show()
                }) {
                    Text(Localizer.translate("reminder.test_notification"))
                }
            },
            dismissButton = {
                TextButton(onClick = { showConfirmDialog = false }) {
                    Text("Cancel")
                }
            },
            title = { Text(Localizer.translate("reminder.test_notification")) },
            text = { Text(Localizer.translate("reminder.test_confirm"), maxLines = 2) }
        )
    }
}
