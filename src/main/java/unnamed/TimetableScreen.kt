/*
 * Composes the timetable screen: a type and day selection, the day's entries, a banner for the
 * activity happening now, an add/edit dialog and a detail dialog. The type, day, entry list and
 * detail selection live in remembered state holders that are handed whole to
 * TimetableScreenContent rather than as plain values. A LaunchedEffect keyed on day, type and a
 * reload counter loads entries through loadEntriesJob. Saves and deletes run in the remembered
 * coroutine scope and increment the counter once they finish without error, which reruns the load.
 * The add dialog edits an existing entry whenever editedEntry is set.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.EventNote
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import java.util.Calendar

// ─── Main Screen ──────────────────────────────────────────────────────────────

/**
 * Timetable Screen
 *
 * Weekly schedule showing the entries of the selected type and day,
 * with a dialog to add entries and a dialog with the details of a tapped entry.
 */
@Composable
fun TimetableScreen(
    onNavigateBack: () -> Unit
) {
    // Remembered so one repository survives recompositions instead of a new one being built each
    // time.
    val repository = remember { TimetableRepository() }
    val scope = rememberCoroutineScope()
    // This context is passed to the repository, WorkManager and the toasts in the job functions.
    val context = LocalContext.current

    // State
    val selectedTypeState = remember { mutableStateOf(TimetableType.SCHOOL) }
    // selectedType and selectedDay read the same holders given to TimetableScreenContent, so any
    // write to those holders re-keys the load effect below.
    val selectedType by selectedTypeState
    // Starts on today's weekday, read from the device calendar when first composed.
    val selectedDayState = remember {
        mutableStateOf(
            WeekDay.Companion.fromCalendar(Calendar.getInstance())
        )
    }
    val selectedDay by selectedDayState
    // Holds an empty list until the first load finishes; the load effect replaces it on each
    // successful load.
    val entriesState = remember { mutableStateOf<List<TimetableEntry2>>(emptyList()) }
    var entries by entriesState
    var showAddDialog by remember { mutableStateOf(false) }
    // The entry that the add dialog edits; null when it adds a new one.
    var editedEntry by remember { mutableStateOf<TimetableEntry2?>(null) }
    val selectedEntryState = remember { mutableStateOf<TimetableEntry2?>(null) }
    var selectedEntryForDetail by selectedEntryState
    // Set on each successful load to whatever happeningNow returns for the loaded list and the
    // selected day.
    val currentActivity = remember { mutableStateOf<TimetableEntry2?>(null) }
    // Starts true and is not changed in this function; it is only passed on to
    // TimetableScreenContent.
    val showCurrentActivity = remember { mutableStateOf(true) }
    // Incremented after a save or delete; as an effect key it forces a reload even when day and
    // type are unchanged.
    var reloadTrigger by remember { mutableStateOf(0) }

    // Load entries whenever day, type or the reload trigger changes
    LaunchedEffect(selectedDay, selectedType, reloadTrigger) {
        // The load runs in the effect's own scope, so a change of day, type or trigger cancels a
        // load still running and an older list never lands last.
        loadEntriesJob(repository, context, selectedDay, selectedType) { entries = it; currentActivity.value = happeningNow(it, selectedDay) }
    }

    // The floating action clears editedEntry before opening the dialog, so it always adds a new
    // entry rather than editing the last one.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .auraBackground(),
        topBar = { TopBarActions(onNavigateBack) },
        floatingActionButton = { FloatingAction { editedEntry = null; showAddDialog = true } }
    ) { padding ->
        TimetableScreenContent(selectedTypeState, showCurrentActivity, currentActivity, selectedDayState, entriesState, selectedEntryState)(padding)
    }

    // ── Add entry dialog ──────────────────────────────────────────────────────
    if (showAddDialog) {
        // Composed only while showAddDialog is true, so closing it removes the dialog from
        // composition.
        AddTimetableEntryDialog(
            type = selectedType,
            day = selectedDay,
            entry = editedEntry,
            onDismiss = { showAddDialog = false },
            onSave = { newEntry ->
                scope.launch {
                    // When editing, the dialog's result is given the edited entry's id and
                    // createdAt, so for an entry with id 7 the repository receives id 7 and its
                    // original creation time.
                    saveEntryJob(
                        context,
                        repository,
                        editedEntry?.let { newEntry.copy(id = it.id, createdAt = it.createdAt) } ?: newEntry,
                        { showAddDialog = false },
                        { reloadTrigger++ }
                    )
                }
            }
        )
    }

    // ── Entry detail dialog ───────────────────────────────────────────────────
    selectedEntryForDetail?.let { entry ->
        val deleteEntry: () -> Unit = {
            scope.launch {
                // The detail dialog closes, and the list reloads, only after the repository delete
                // and the reminder cancellation have both been called.
                deleteEntryJob(repository, context, entry) { selectedEntryForDetail = null; reloadTrigger++ }
            }
        }
        // Edit moves the entry into editedEntry, clears the detail selection so this dialog
        // closes, and opens the add dialog in edit mode.
        TimetableEntryDetailDialog(
            entry = entry,
            onDismiss = { selectedEntryForDetail = null },
            onDelete = deleteEntry,
            onEdit = {
                editedEntry = entry
                selectedEntryForDetail = null
                showAddDialog = true
            }
        )
    }
}

// ─── Type chip ────────────────────────────────────────────────────────────────

@Composable
fun TypeChip(
    type: TimetableType,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Only the container colour changes with selection; the height is fixed at 48dp and the width
    // is left to the caller's modifier.
    Button(
        onClick = onClick,
        modifier = modifier.height(48.dp),
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = if (selected) Color(0xFF7C3AED) else Color(0xFF1B2B44)
        )
    ) {
        Text(type.displayName)
    }
}

// ─── Day chips ────────────────────────────────────────────────────────────────

@Composable
fun DayChip(
    day: WeekDay,
    selected: Boolean,
    current: Boolean,
    onClick: () -> Unit
) {
    // Chips for other days lack the 10dp below (a 4dp gap plus a 6dp dot), and with
    // Arrangement.Top their circles still line up at the top.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // Clipping comes before the background and clickable, so both the fill and the touch
        // ripple stay inside the circle.
        Box(
            modifier = Modifier
                .size(56.dp)
                .clip(CircleShape)
                .background(
                    color = when {
                        // Selection wins over current: today's chip, when selected, takes the
                        // selection colour and is marked only by the dot below.
                        selected -> Color(0xFF7C3AED)
                        // Today, when not selected, gets the dot's colour at 30% alpha.
                        current -> Color(0xFF10B981).copy(alpha = 0.3f)
                        else -> Color(0xFF1B2B44)
                    }
                )
                .clickable(onClick = onClick),
            contentAlignment = Alignment.Center
        ) {
            // The text stays white throughout; only its alpha and weight mark the selected day.
            Text(
                text = day.shortName,
                color = if (selected) Color.White else Color.White.copy(alpha = 0.7f),
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
                style = MaterialTheme.typography.bodyMedium
            )
        }
        // Today dot indicator
        if (current) {
            Spacer(modifier = Modifier.size(4.dp))
            Box(
                modifier = Modifier
                    .size(6.dp)
                    .clip(CircleShape)
                    .background(Color(0xFF10B981))
            )
        }
    }
}

// ─── Entry card ───────────────────────────────────────────────────────────────

@Composable
fun TimetableEntryCard(
    entry: TimetableEntry2,
    onClick: () -> Unit
) {
    // Clickable across the full card width, so a tap anywhere on the card calls onClick.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color(0xFF1B2B44))
    ) {
        TimetableEntryCardContent(entry)
    }
}

// ─── Empty state ──────────────────────────────────────────────────────────────

@Composable
fun EmptyTimetable(
    day: WeekDay,
    type: TimetableType
) {
    // Centres its content in whatever space the caller gives it, with 32dp padding on all sides.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(32.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Icon(
            imageVector = Icons.Default.EventNote,
            contentDescription = null,
            modifier = Modifier.size(64.dp),
            tint = Color.White.copy(alpha = 0.3f)
        )
        Spacer(modifier = Modifier.size(16.dp))
        Text(
            text = "Hakuna Shughuli",
            color = Color.White.copy(alpha = 0.6f),
            style = MaterialTheme.typography.titleMedium
        )
        Text(
            text = "Bonyeza (+) kuongeza ratiba ya ${day.displayName}",
            modifier = Modifier.padding(top = 8.dp),
            color = Color.White.copy(alpha = 0.4f),
            style = MaterialTheme.typography.bodySmall
        )
    }
}

// ─── Current activity banner ──────────────────────────────────────────────────

/**
 * Shows a banner for the given current activity.
 */
@Composable
fun CurrentActivityBanner(
    activity: TimetableEntry2
) {
    // The card sets its own 16dp side and 8dp vertical outer padding and a 20% alpha tint of the
    // same colour used for today.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = Color(0xFF10B981).copy(alpha = 0.2f))
    ) {
        CurrentActivityBannerContent(activity)
    }
}
