/*
 * Shows a score as a horizontally centred column: a title, then the correct and total counts in
 * large bold primary text, then the percentage.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * All three values are shown exactly as given. percent is not derived here, so the caller must
 * keep it consistent with correct and total, for example 7, 10 and 70.
 */
class ScoreContent(
    private val correct: Int,
    private val total: Int,
    private val percent: Int,
) {
    @Composable
    operator fun invoke(card: ColumnScope) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(32.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = "Your Score",
                style = MaterialTheme.typography.titleMedium,
            )
            // This 8 dp gap separates only the title from the counts; the percentage sits directly
            // under them.
            Spacer(modifier = Modifier.height(8.dp))
            // Prints the raw counts, for example 7 / 10 for correct 7 and total 10, and 0 / 0 when
            // both are zero.
            Text(
                text = "$correct / $total",
                color = MaterialTheme.colorScheme.primary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.displayLarge,
            )
            Text(
                text = "$percent%",
                color = MaterialTheme.colorScheme.onPrimaryContainer,
                style = MaterialTheme.typography.headlineSmall,
            )
        }
    }
}
