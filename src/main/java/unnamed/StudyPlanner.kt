/*
 * Runs the study planner screen and its data access. Two callbackFlow sources stream the user's
 * upcoming exams and study goals; the screen collects both as state and shows them under two tabs.
 * addStudyGoal writes a new goal document, and the add-goal dialog calls it from a coroutine tied
 * to the screen. Card progress is a completed/target ratio clamped to 0..1, and daysLeft rounds
 * the time left up to whole days. The user id is resolved once per screen, and both flows are
 * keyed on it.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.google.firebase.Timestamp
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import java.util.Date

/** The planner's user: the signed-in one, or the device's guest as the notebook keeps it. */
internal fun plannerUserId(): String = AuthRepository.currentUser.value?.uid ?: "guest_local"

/** The user's exams from today on, by date then priority (ExamLoadContinuation's listener). */
fun upcomingExams(userId: String): Flow<List<ExamTracker>> = callbackFlow { ExamLoadContinuation(userId)(this) }

/** The user's study goals, live from study_goals. */
fun studyGoals(userId: String): Flow<List<StudyGoal>> = callbackFlow {
    // Only documents whose userId field matches are streamed; each change sends the whole matching
    // set again.
    val listener = StudyRepository.getGoalsRef().whereEqualTo("userId", userId).addSnapshotListener { snapshot, error ->
        if (error != null) {
            // A listener error ends the flow with that error, so no further goal lists arrive.
            close(error)
            return@addSnapshotListener
        }
        // Documents that map to null are dropped by mapNotNull, and a null snapshot sends an empty
        // list.
        trySend(snapshot?.documents?.mapNotNull { it.toObject(StudyGoal::class.java) } ?: emptyList())
    }
    // Keeps the flow open until its collector cancels, then removes the listener so no more
    // snapshot updates are delivered.
    awaitClose { listener.remove() }
}

/** Whole days from now until the exam, counting a part day as one; 0 once it has come. */
fun daysLeft(exam: ExamTracker, now: Long = System.currentTimeMillis()): Int {
    val millis = exam.getExamDate().toDate().time - now
    // Adding one day less a millisecond before dividing rounds up. For example, 1 ms left gives 1,
    // exactly 86,400,000 ms gives 1, and 86,400,001 ms gives 2.
    return if (millis <= 0) 0 else ((millis + 86_399_999L) / 86_400_000L).toInt()
}

/** Saves a new active goal for today; a blank title or a target of no minutes saves nothing. */
suspend fun addStudyGoal(userId: String, title: String, subject: String, targetMinutes: Int): Boolean {
    // Returns before any write, so the caller can leave its dialog open.
    if (title.isBlank() || targetMinutes <= 0) return false
    val now = Timestamp(Date())
    // document() creates a new id on the client without writing, and that id is also stored inside
    // the goal.
    val ref = StudyRepository.getGoalsRef().document()
    // await suspends until the write finishes and throws if it fails, so true is returned only
    // after a successful save.
    ref.set(StudyGoal(ref.id, userId, title.trim(), "", subject.trim(), "daily", targetMinutes, 0, "active", now, now, false, "", now)).await()
    return true
}

/**
 * A card for one exam, showing its study-hours progress and the days until it.
 */
@Composable
fun ExamCard(exam: ExamTracker, isSwahili: Boolean, onClick: () -> Unit) {
    val estimated = exam.getEstimatedStudyHours()
    // An estimate of 0 hours gives 0 progress instead of a division by zero. 12 hours done of 10
    // gives 1.2, which the clamp below cuts to 1.
    val progress = if (estimated > 0) exam.getCompletedStudyHours().toFloat() / estimated else 0f
    Card(modifier = Modifier.fillMaxWidth(), onClick = onClick) {
        ExamCardView(progress.coerceIn(0f, 1f), isSwahili, exam, daysLeft(exam)).invoke(this)
    }
}

/** The days-left badge of an exam card. */
@Composable
fun ExamCardContent(daysLeft: Int, isSwahili: Boolean) {
    Text(
        if (isSwahili) "Siku $daysLeft" else "$daysLeft days",
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
        fontWeight = FontWeight.Bold
    )
}

/**
 * A card for one goal, showing minutes done against its target; for example, 30 of 60 minutes
 * gives 0.5.
 */
@Composable
fun GoalCard(goal: StudyGoal, isSwahili: Boolean, onClick: () -> Unit) {
    val target = goal.getTargetMinutes()
    val progress = if (target > 0) goal.getCompletedMinutes().toFloat() / target else 0f
    Card(modifier = Modifier.fillMaxWidth(), onClick = onClick) {
        GoalCardContent(progress.coerceIn(0f, 1f), isSwahili, goal)(this)
    }
}

/** A plain planner card's body, bold when chosen. */
@Composable
fun PlannerItemCardContent(selected: Boolean) {
    // Here only the language code "en" gives English; every other code shows Swahili.
    Text(
        if (Localizer.getLanguage() == "en") "Study plan" else "Mpango wa masomo",
        modifier = Modifier.padding(16.dp),
        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
    )
}

/**
 * Study planner: upcoming exams with days left and study-hours progress, and the study goals with
 * minutes done of the target; the button adds a goal.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StudyPlannerScreen(onBack: () -> Unit) {
    // Any language other than "en" counts as Swahili for this screen.
    val isSwahili = Localizer.getLanguage() != "en"
    // Without a key, the id is fixed for the life of this screen, even if the signed-in user
    // changes meanwhile.
    val userId = remember { plannerUserId() }
    val scope = rememberCoroutineScope()
    val selectedTab = remember { mutableStateOf(0) }
    // Keying on userId keeps the same flow across recompositions, so the query is not restarted
    // each time the screen redraws.
    val exams = remember(userId) { upcomingExams(userId) }.collectAsState(emptyList())
    val goals = remember(userId) { studyGoals(userId) }.collectAsState(emptyList())
    val showAddGoal = remember { mutableStateOf(false) }

    Scaffold(
        topBar = {
            Column {
                TopAppBar(
                    title = { Text(if (isSwahili) "Mpango wa Masomo" else "Study Planner", fontWeight = FontWeight.Bold) },
                    navigationIcon = { (PlannerNavigationIcon(onBack) as Function2<Any?, Any?, Any?>).invoke(currentComposer, 0) }
                )
                // Tab 0 shows the exams and tab 1 the goals; both read and write selectedTab.
                TabRow(selectedTabIndex = selectedTab.value) {
                    Tab(selected = selectedTab.value == 0, onClick = IntCallbackAction(0, selectedTab) as () -> Unit, text = { Text(if (isSwahili) "Mitihani" else "Exams") })
                    Tab(selected = selectedTab.value == 1, onClick = IntCallbackAction(1, selectedTab) as () -> Unit, text = { Text(if (isSwahili) "Malengo ya Leo" else "Today's Goals") })
                }
            }
        },
        floatingActionButton = {
            FloatingActionButton(onClick = { showAddGoal.value = true }) { (AddGoalIcon(isSwahili) as Function2<Any?, Any?, Any?>).invoke(currentComposer, 0) }
        }
    ) { padding ->
        PlannerScreenContent(selectedTab, exams, goals, isSwahili)(padding)
    }

    // The fields below are remembered inside this branch, so they leave the composition when the
    // dialog closes and come back reset, with minutes at "60", the next time it opens.
    if (showAddGoal.value) {
        var title by remember { mutableStateOf("") }
        var subject by remember { mutableStateOf("") }
        var minutes by remember { mutableStateOf("60") }
        var saving by remember { mutableStateOf(false) }
        AlertDialog(
            onDismissRequest = { showAddGoal.value = false },
            title = { Text(if (isSwahili) "Ongeza Lengo" else "Add Goal") },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedTextField(value = title, onValueChange = { title = it }, label = { Text(if (isSwahili) "Lengo" else "Goal") }, singleLine = true)
                    OutlinedTextField(value = subject, onValueChange = { subject = it }, label = { Text(if (isSwahili) "Somo" else "Subject") }, singleLine = true)
                    // Only digits are kept, so "6a0" becomes "60". A digit string too long for an
                    // Int makes toIntOrNull return null, which counts as 0 and disables Save.
                    OutlinedTextField(
                        value = minutes, onValueChange = { minutes = it.filter(Char::isDigit) },
                        label = { Text(if (isSwahili) "Dakika" else "Minutes") }, singleLine = true,
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
                    )
                }
            },
            confirmButton = {
                TextButton(
                    enabled = !saving && title.isNotBlank() && (minutes.toIntOrNull() ?: 0) > 0,
                    onClick = {
                        if (saving) return@TextButton
                        saving = true
                        scope.launch {
                            try {
                                // On success the dialog closes and the goals tab opens; a false
                                // result leaves the dialog open with its input.
                                if (addStudyGoal(userId, title, subject, minutes.toIntOrNull() ?: 0)) {
                                    showAddGoal.value = false
                                    selectedTab.value = 1
                                }
                            } finally {
                                // Runs even when the write throws, so Save becomes usable again
                                // after a failure.
                                saving = false
                            }
                        }
                    }
                ) { Text(if (isSwahili) "Hifadhi" else "Save") }
            },
            dismissButton = { (PlannerButtonContent(showAddGoal) as Function2<Any?, Any?, Any?>).invoke(currentComposer, 0) }
        )
    }
}
