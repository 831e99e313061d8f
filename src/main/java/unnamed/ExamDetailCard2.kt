/*
 * Wraps the exam detail view in a full-width dark card with 16dp rounded corners. The exam, the
 * back callback and the shared boolean state pass unchanged to ExamDetailContent, which draws what
 * is inside.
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

@Composable
fun ExamDetailCard2(
    exam: ExamResult,
    onBack: () -> Unit,
    state: MutableState<Boolean>
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.8f),
        colors = CardDefaults.cardColors(containerColor = Color(0xFF1B2B44)),
        shape = RoundedCornerShape(16.dp)
    ) {
        ExamDetailContent(exam = exam, onBack = onBack, state = state)
    }
}
