package unnamed

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dortevio.elimika.R
import com.google.firebase.Timestamp
import java.util.Date
import java.util.Locale

/** One subject of an exam being added: its name and its grade (an ExamSubject constant name). */
data class SubjectData(val name: String, val grade: String) {
    /** The grade. */
    fun a(): String = grade

    /** The subject's name. */
    fun c(): String = name
}

/** The subjects offered for each exam type in the add-subject dialog. */
object SubjectConfig {
    fun getAvailableSubjects(type: ExamType): List<String> = when (type) {
        ExamType.PRIMARY -> listOf("Hisabati", "Kiswahili", "English", "Sayansi na Teknolojia", "Maarifa ya Jamii", "Uraia na Maadili")
        ExamType.ORDINARY -> listOf("Basic Mathematics", "Kiswahili", "English Language", "Biology", "Chemistry", "Physics", "Geography", "History", "Civics", "Book-keeping", "Commerce")
        ExamType.ADVANCED -> listOf("Advanced Mathematics", "Physics", "Chemistry", "Biology", "Geography", "History", "Economics", "Kiswahili", "English Language", "General Studies")
        ExamType.COLLEGE -> listOf("Semester Course 1", "Semester Course 2", "Semester Course 3", "Semester Course 4")
    }
}

/** The letter grade of [total] points over [count] subjects (at most 5 points each). */
fun computeGrade(total: Int, count: Int): String {
    if (count == 0) return "F"
    val average = total.toDouble() / count
    return when {
        average >= 4.5 -> "A"
        average >= 3.5 -> "B"
        average >= 2.5 -> "C"
        average >= 1.5 -> "D"
        else -> "F"
    }
}

/** The division of a result by its percentage: I to IV, or 0 (a fail). */
fun computeDivision(percentage: Double): String = when {
    percentage >= 75 -> "I"
    percentage >= 60 -> "II"
    percentage >= 45 -> "III"
    percentage >= 30 -> "IV"
    else -> "0"
}

/** A number with at most two decimals, thousands grouped: 1234.5 shows as "1,234.5". */
fun formatNumber(value: Double): String =
    String.format(Locale.US, "%,.2f", value).trimEnd('0').trimEnd('.')

/** The live result card of the add-exam dialog: points, grade, division and percentage. */
class ScoreCardContent(val total: Int, val count: Int, val grade: String, val percentage: Double) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            ResultRow("Jumla ya Pointi", "$total / ${count * 5}")
            ResultRow("Daraja", grade)
            ResultRow("Division", computeDivision(percentage))
            ResultRow("Asilimia", "${percentage.toInt()}%")
        }
    }
}

/**
 * Body of the "Ongeza Matokeo" dialog: the exam's name, its type, the subjects with their grades
 * (added through the add-subject dialog), the live result, and saving. A result needs a name and
 * at least one subject; without them saving is refused with a message.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddExamDialogContent(
    onSave: (ExamResult) -> Unit,
    onDismiss: () -> Unit,
    title: MutableState<String>,
    isInternational: MutableState<Boolean>,
    type: MutableState<ExamType>,
    subjects: MutableState<List<SubjectData>>,
    showAddSubjectDialog: MutableState<Boolean>,
    examDate: MutableState<Date>,
) {
    val context = LocalContext.current
    val typeExpanded = remember { mutableStateOf(false) }
    Card(
        modifier = Modifier.fillMaxWidth().heightIn(max = 640.dp),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color(0xFF1B2B44)),
    ) {
        Column(modifier = Modifier.padding(20.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Row {
                Text("Ongeza Matokeo", color = Color.White, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge, modifier = Modifier.weight(1f))
                IconButton(onClick = onDismiss) { CloseIcon() }
            }
            OutlinedTextField(
                value = title.value,
                onValueChange = { title.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { InputLabel() },
                placeholder = { InputPlaceholder() },
                singleLine = true,
                colors = OutlinedTextFieldDefaults.colors(focusedTextColor = Color.White, unfocusedTextColor = Color.White),
            )
            ExposedDropdownMenuBox(expanded = typeExpanded.value, onExpandedChange = { typeExpanded.value = it }) {
                ModelDropdownContent(type, typeExpanded)(this)
            }
            Text("Tarehe: " + java.text.SimpleDateFormat("dd MMM yyyy", Locale("sw", "TZ")).format(examDate.value), color = Color.White.copy(alpha = 0.7f))
            Row {
                Text("Masomo (${subjects.value.size})", color = Color.White, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
                IconButton(onClick = { showAddSubjectDialog.value = true }) { Icon(Icons.Default.Add, "Ongeza Somo", tint = Color.White) }
            }
            subjects.value.forEachIndexed { index, subject ->
                SubjectItem(subject, onRemove = { subjects.value = subjects.value.filterIndexed { i, _ -> i != index } })
            }
            if (subjects.value.isNotEmpty()) {
                val total = subjects.value.sumOf { ExamSubject.valueOf(it.a()).points }
                val count = subjects.value.size
                val percentage = total.toDouble() / (count * 5) * 100
                Card(colors = CardDefaults.cardColors(containerColor = Color(0xFF0A1628))) {
                    ScoreCardContent(total, count, computeGrade(total, count), percentage)(this)
                }
            }
            Button(
                onClick = {
                    if (title.value.isBlank()) {
                        Toast.makeText(context, "Andika jina la mtihani", Toast.LENGTH_SHORT).show()
                    } else if (subjects.value.isEmpty()) {
                        Toast.makeText(context, "Ongeza angalau somo moja", Toast.LENGTH_SHORT).show()
                    } else {
                        onSave(buildExamResult(title.value.trim(), type.value, examDate.value, subjects.value))
                    }
                },
                modifier = Modifier.fillMaxWidth(),
                colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF7C3AED)),
            ) { SubmitButtonContent() }
        }
    }
}

/** The exam result the add-exam dialog saves: its subjects, points, division and percentage. */
fun buildExamResult(name: String, type: ExamType, date: Date, subjects: List<SubjectData>): ExamResult {
    val answers = subjects.associate { it.c() to ExamAnswer(it.c(), it.a(), ExamSubject.valueOf(it.a()).points) }
    val total = subjects.sumOf { ExamSubject.valueOf(it.a()).points }
    val percentage = total.toDouble() / (subjects.size * 5) * 100
    val division = computeDivision(percentage)
    val passed = division != "0"
    val now = Timestamp(Date())
    return ExamResult(
        "", "", type.name, name, Timestamp(date), answers, total, total.toDouble() / subjects.size, division, percentage, passed,
        if (passed) "Hongera! Umefaulu kwa Division $division" else "Usikate tamaa, jitahidi zaidi", now, now,
    )
}

/** The add-exam dialog's close icon. */
@Composable
fun CloseIcon() {
    Icon(Icons.Default.Close, "Funga", tint = Color.White)
}

/** The label of the add-exam dialog's name field. */
@Composable
fun InputLabel() {
    Text("Jina la Mtihani", color = Color.White.copy(alpha = 0.8f))
}

/** The add-exam dialog's save button label. */
@Composable
fun SubmitButtonContent() {
    Text("Hifadhi Matokeo", color = Color.White, fontWeight = FontWeight.Bold)
}

/**
 * Body of the "Ongeza Somo" dialog: the subject (one of the exam type's subjects, or another typed
 * in) and its grade, then add or cancel.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddSubjectDialogContent(
    isCustom: MutableState<Boolean>,
    availableSubjects: List<String>,
    subjectName: MutableState<String>,
    showDropdown: MutableState<Boolean>,
    subjectType: MutableState<ExamSubject>,
    customName: MutableState<String>,
    onDismiss: () -> Unit,
    onAdd: (SubjectData) -> Unit,
) {
    val gradeExpanded = remember { mutableStateOf(false) }
    Card(shape = RoundedCornerShape(16.dp), colors = CardDefaults.cardColors(containerColor = Color(0xFF1B2B44))) {
        Column(modifier = Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            Text("Ongeza Somo", color = Color.White, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
            ExposedDropdownMenuBox(expanded = showDropdown.value, onExpandedChange = { showDropdown.value = it }) {
                OutlinedTextField(
                    value = if (isCustom.value) "Nyingine" else subjectName.value,
                    onValueChange = {},
                    readOnly = true,
                    label = { Text("Somo") },
                    trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = showDropdown.value) },
                    colors = OutlinedTextFieldDefaults.colors(focusedTextColor = Color.White, unfocusedTextColor = Color.White),
                    modifier = Modifier.fillMaxWidth().menuAnchor(),
                )
                ExposedDropdownMenu(expanded = showDropdown.value, onDismissRequest = { showDropdown.value = false }, modifier = Modifier.background(Color(0xFF0A1628))) {
                    (availableSubjects + "Nyingine").forEach { name ->
                        DropdownMenuItem(
                            text = { Text(name, color = Color.White) },
                            onClick = {
                                isCustom.value = name == "Nyingine"
                                if (!isCustom.value) subjectName.value = name
                                showDropdown.value = false
                            },
                        )
                    }
                }
            }
            if (isCustom.value) {
                OutlinedTextField(
                    value = customName.value,
                    onValueChange = { customName.value = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = { Text(stringResource(R.string.subj_name)) },
                    placeholder = { Text(stringResource(R.string.enter_subj)) },
                    singleLine = true,
                    colors = OutlinedTextFieldDefaults.colors(focusedTextColor = Color.White, unfocusedTextColor = Color.White),
                )
            }
            ExposedDropdownMenuBox(expanded = gradeExpanded.value, onExpandedChange = { gradeExpanded.value = it }) {
                SubjectDropdownContent(subjectType, gradeExpanded)(this)
            }
            val name = if (isCustom.value) customName.value.trim() else subjectName.value
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                OutlinedButton(onClick = onDismiss, modifier = Modifier.weight(1f)) { Text(stringResource(R.string.save_out), color = Color.White) }
                Button(
                    onClick = { onAdd(SubjectData(name, subjectType.value.name)) },
                    enabled = name.isNotBlank(),
                    modifier = Modifier.weight(1f),
                    colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF7C3AED)),
                ) { Text(stringResource(R.string.save_in)) }
            }
        }
    }
}

/**
 * The exam detail card's body: pass or fail with division, percentage and points, the delete
 * button (which asks first), then the exam's header and its subjects.
 */
@Composable
fun ColumnScope.ExamDetailContent(exam: ExamResult, onBack: () -> Unit, state: MutableState<Boolean>) {
    ExamResultCard(exam)
    TextButton(onClick = { state.value = true }, modifier = Modifier.padding(horizontal = 8.dp)) {
        Icon(Icons.Default.Delete, null, tint = Color(0xFFEF4444))
        Text("Futa Matokeo", color = Color(0xFFEF4444))
    }
    with(ExamDetailDialog(exam, onBack, state)) { Content() }
}

/** One subject in the exam detail list: its name and grade. */
@Composable
fun ExamDetailCard(answer: ExamAnswer) {
    Row(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(answer.subjectName, color = Color.White, modifier = Modifier.weight(1f))
        val grade = ExamSubject.values().firstOrNull { it.name == answer.grade }
        Text(grade?.displayName ?: answer.grade, color = Color(grade?.color ?: 0xFFFFFFFF), fontWeight = FontWeight.Bold)
    }
}

/** The exam dialogs' icons and the delete confirmation's texts. */
object AddIcons {
    @JvmField
    val deleteExamTitle: @Composable () -> Unit = { Text("Futa Matokeo?", color = Color.White) }

    @JvmField
    val deleteExamText: @Composable () -> Unit = { Text("Matokeo haya yatafutwa kabisa.", color = Color.White.copy(alpha = 0.8f)) }

    @JvmField
    val removeSubjectIcon: @Composable () -> Unit = { Icon(Icons.Default.Delete, "Ondoa", tint = Color(0xFFEF4444)) }
}

/** The delete confirmation's cancel button. */
@Composable
fun CancelDeleteButton(showDelete: MutableState<Boolean>) {
    TextButton(onClick = { showDelete.value = false }) { Text("Ghairi", color = Color.White) }
}

/** The delete confirmation's confirm button: closes the confirmation and deletes. */
@Composable
fun ExamDetailButton(onDelete: () -> Unit, showDelete: MutableState<Boolean>) {
    TextButton(onClick = { showDelete.value = false; onDelete() }) { Text("Futa", color = Color(0xFFEF4444)) }
}
