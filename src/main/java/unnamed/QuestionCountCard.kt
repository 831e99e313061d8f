/*
 * Renders a card section where the user picks a question count from four fixed choices, shown as
 * filter chips in one row. The holder keeps the current count and a callback, and each chip's
 * click action is built from onCountSelected and that chip's number. Content must be called from a
 * ColumnScope, and the caller must pass a new selectedCount for the highlight to move.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

class QuestionCountCard(
    private val selectedCount: Int,
    private val onCountSelected: (Int) -> Unit
) {

    @Composable
    fun ColumnScope.Content() {

        Column(modifier = Modifier.padding(16.dp)) {
            Text("Number of Questions", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(8.dp))

            // Each chip has weight 1f in this row, so the four chips split the width equally after
            // the 8dp gaps.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Only these four values can be highlighted; if selectedCount is any other number,
                // such as 0, no chip shows as selected.
                listOf(5, 10, 15, 20).forEach { n ->
                    FilterChip(
                        selected = selectedCount == n,
                        onClick = IntCallbackAction(onCountSelected, n) as () -> Unit,
                        label = { Text("$n") },
                        modifier = Modifier.weight(1f)
                    )
                }
            }
        }
    }
}
