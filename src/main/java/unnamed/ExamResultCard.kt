/*
 * Renders a summary of an ExamResult: a heading, then a card tinted green for a pass or red for a
 * fail, then four labelled rows for division, percentage, points and average. ExamResultRow
 * supplies the card's content and ResultRow each label and value line.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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

@Composable
fun ExamResultCard(result: ExamResult) {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(text = "Matokeo ya Jumla", style = MaterialTheme.typography.titleMedium.copy(color = Color.White, fontWeight = FontWeight.Bold), modifier = Modifier)
        Spacer(modifier = Modifier.height(12.dp))

        // Alpha 0.2 keeps the pass or fail colour as a faint tint behind the card content.
        Card(
            modifier = Modifier.fillMaxWidth(),
            colors = CardDefaults.cardColors(containerColor = (if (result.passed) Color(0xFF10B981) else Color(0xFFEF4444)).copy(alpha = 0.2f))
        ) {
            with(ExamResultRow(result)) { invoke() }
        }

        Spacer(modifier = Modifier.height(12.dp))

        ResultRow("Daraja", "Division ${result.division}")
        // toInt truncates, so 79.9 percent shows as 79%.
        ResultRow("Asilimia", "${result.percentage.toInt()}%")
        // The maximum is 5 points per subject, so 6 subjects show as out of 30.
        ResultRow("Jumla ya Pointi", "${result.totalPoints} / ${result.subjects.size * 5}")
        // %.1f keeps one decimal, e.g. 2.46 shows as 2.5, and follows the default locale, so the
        // separator may be a comma.
        ResultRow("Wastani", "%.1f".format(result.averagePoints))
    }
}
