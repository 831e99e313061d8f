/*
 * Draws the exam result detail list: the exam header, the summary row and one card per subject. It
 * also provides the comparator that sorts results by exam date. Each composable takes its data as
 * a parameter and stores nothing.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.text.SimpleDateFormat
import java.util.Locale

/** Exam result detail list (ListItemProvider kind 4): the exam's name, level and date. */
@Composable
fun ExamHeaderContent(exam: ExamResult) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Text(exam.examName, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold, color = Color.White)
        // The date uses the device's default locale, so the month abbreviation follows the system
        // language.
        val date = SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(exam.examDate.toDate())
        Text("${exam.educationLevel} • $date", style = MaterialTheme.typography.bodySmall, color = Color.White.copy(alpha = 0.7f))
    }
}

/** Exam result detail list: division, points and percentage, above the subject cards. */
@Composable
fun ExamFooterContent(exam: ExamResult) {
    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        // The division's colour follows exam.passed, not the division text: green when passed, red
        // otherwise.
        Text("Daraja: ${exam.division}", color = if (exam.passed) Color(0xFF10B981) else Color(0xFFEF4444), fontWeight = FontWeight.Bold)
        Text("Pointi: ${exam.totalPoints}", color = Color.White)
        // Locale.US keeps the decimal point a dot, so 66.666 shows as "66.7%".
        Text(String.format(Locale.US, "%.1f%%", exam.percentage), color = Color.White)
    }
}

/** One subject's card in the exam result detail list: subject, grade and score. */
@Composable
fun ItemCardContent(item: Any?) {
    // The item must be an ExamAnswer; any other type makes this cast throw.
    val answer = item as ExamAnswer
    Card(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        colors = CardDefaults.cardColors(containerColor = Color(0xFF1B2B44)),
    ) {
        Row(modifier = Modifier.fillMaxWidth().padding(12.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the name all the spare width, which pushes the grade and the score
            // to the right edge.
            Text(answer.subjectName, color = Color.White, modifier = Modifier.weight(1f))
            Text(answer.grade, color = Color(0xFF9D6EFF), fontWeight = FontWeight.Bold)
            Text("  ${answer.score}", color = Color.White.copy(alpha = 0.7f))
        }
    }
}

/** Merged comparators; kind 6 orders exam results oldest first, so the trend chart runs in time order. */
class ExamSortComparator(private val kind: Int) : Comparator<Any?> {
    /**
     * Every instance compares the exam dates in ascending order, whatever its kind. Both arguments
     * must be ExamResult values.
     */
    override fun compare(a: Any?, b: Any?): Int = (a as ExamResult).examDate.compareTo((b as ExamResult).examDate)
}
