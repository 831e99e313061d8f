/*
 * Wraps the add-exam dialog body in a rounded dark card that spans the full width and 90% of the
 * available height. Every argument is passed straight through. The mutable states stay owned by
 * the caller, so edits made inside the dialog are visible to it.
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
import java.util.Date

@Composable
fun AddExamDialogContent2(
    onSave: (ExamResult) -> Unit,
    onDismiss: () -> Unit,
    title: MutableState<String>,
    isInternational: MutableState<Boolean>,
    type: MutableState<ExamType>,
    subjects: MutableState<Map<String, ExamAnswer>>,
    showAddSubjectDialog: MutableState<Boolean>,
    examDate: MutableState<Date>
) {
    Card(
        modifier = Modifier.fillMaxWidth().fillMaxHeight(0.9f),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color(0xFF1B2B44)),
    ) {
        // AddExamDialogContent returns a lambda, which is invoked here with the card's ColumnScope
        // as its receiver.
        AddExamDialogContent(
            onSave,
            onDismiss,
            title,
            isInternational,
            type,
            subjects,
            showAddSubjectDialog,
            examDate
        )(this)
    }
}
