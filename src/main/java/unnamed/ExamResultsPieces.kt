package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.google.firebase.Timestamp
import java.util.Date
import java.util.Locale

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

/** The add-exam dialog's save: the result of the name, type, date and subjects entered, handed on. */
class SubmitAction(
    val onSave: (ExamResult) -> Unit,
    val title: MutableState<String>,
    val subjects: MutableState<Map<String, ExamAnswer>>,
    val type: MutableState<ExamType>,
    val date: MutableState<Date>,
) : () -> Unit {
    override fun invoke() = onSave(buildExamResult(title.value.trim(), type.value, date.value, subjects.value))
}

/** The exam result of [subjects] (each at most 5 points): its points, division and percentage. */
fun buildExamResult(name: String, type: ExamType, date: Date, subjects: Map<String, ExamAnswer>): ExamResult {
    val total = subjects.values.sumOf { ExamSubject.valueOf(it.grade).points }
    val percentage = total.toDouble() / (subjects.size * 5) * 100
    val division = computeDivision(percentage)
    val passed = division != "0"
    val now = Timestamp(Date())
    return ExamResult(
        "", "", type.name, name, Timestamp(date), subjects, total, total.toDouble() / subjects.size, division, percentage, passed,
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
 * The "Ongeza Somo" dialog's card. Its form (AddSubjectFormContent) adds the subject chosen with its
 * grade; a name typed in the name field is used in its place.
 */
@Composable
fun AddSubjectDialogContent(
    isCustom: MutableState<Boolean>,
    availableSubjects: List<String>,
    subjectName: MutableState<String>,
    showDropdown: MutableState<Boolean>,
    subjectType: MutableState<ExamSubject>,
    customName: MutableState<String>,
    onDismiss: () -> Unit,
    onAdd: (ExamAnswer) -> Unit,
) {
    Card(shape = RoundedCornerShape(16.dp), colors = CardDefaults.cardColors(containerColor = Color(0xFF1B2B44))) {
        AddSubjectFormContent(isCustom, availableSubjects, subjectName, showDropdown, subjectType, customName, onDismiss) {
            onAdd(ExamAnswer(it.trim().ifBlank { subjectName.value }, subjectType.value.name, subjectType.value.points))
        }.Content()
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
    @Suppress("UNCHECKED_CAST")
    val removeSubjectIcon: @Composable () -> Unit = DeleteIconContent.INSTANCE as @Composable () -> Unit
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
