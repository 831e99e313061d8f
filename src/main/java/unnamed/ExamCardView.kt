/*
 * Lays out the body of an exam summary card: the exam name and subject on the left, a small
 * colored card on the right, then a progress bar and a completed-hours line. All text comes from
 * the ExamTracker getters during composition. summaryState picks the hours label wording and is
 * also passed to ExamCardContent together with onItemClick.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * progress feeds the bar, whose usual range is 0 to 1, and onItemClick is compared as a number to
 * choose the badge color.
 */
class ExamCardView(
    val progress: Float,
    val summaryState: Boolean,
    val summary: ExamTracker,
    val onItemClick: Int,
) {
    // Content drawn inside the exam's Card.
    @Composable
    fun invoke(scope: ColumnScope) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) lets the text column take all the width the badge leaves, so long
                // names wrap instead of pushing the badge aside.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = summary.getExamName(),
                        style = MaterialTheme.typography.titleMedium,
                        fontWeight = FontWeight.Bold,
                    )
                    Text(
                        text = summary.getSubject(),
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.primary,
                    )
                }
                Card(
                    colors = CardDefaults.cardColors(
                        containerColor = if (onItemClick <= 7) {
                            MaterialTheme.colorScheme.errorContainer
                        } else {
                            MaterialTheme.colorScheme.secondaryContainer
                        },
                    ),
                ) {
                    ExamCardContent(onItemClick, summaryState)
                }
            }

            // progress is passed as a lambda, so the indicator reads it when it draws.
            LinearProgressIndicator(
                progress = { progress },
                modifier = Modifier.fillMaxWidth(),
            )
            // Both branches show completed over estimated hours, for example 12/40; summaryState
            // only picks the trailing Swahili or English wording.
            Text(
                text = if (summaryState) {
                    "${summary.getCompletedStudyHours()}/" +
                        "${summary.getEstimatedStudyHours()}" +
                        " masaa yamekamilika"
                } else {
                    "${summary.getCompletedStudyHours()}/" +
                        "${summary.getEstimatedStudyHours()}" +
                        " hours completed"
                },
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f),
            )
        }
    }
}
