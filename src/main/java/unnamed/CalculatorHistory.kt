/*
 * Renders the calculator's saved records as a height-capped, scrolling list of tappable cards, or
 * a gray hint when there are none. The caller owns all five state holders. Tapping a card writes
 * the record back into the expression, cursor and result states, then sets the dialog flag to
 * false, so the caller's input area shows the restored values as the dialog closes. Because
 * history is a SnapshotStateList, adding or removing records recomposes the list.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * Shows the calculator's computation history as a LazyColumn of cards.
 * Tapping an entry restores its expression and result to the input area.
 */
@Composable
fun CalculatorHistory(
    history: SnapshotStateList<CalculationRecord>,
    expression: MutableState<String>,
    cursorPosition: MutableState<Int>,
    resultText: MutableState<String>,
    showHistoryDialog: MutableState<Boolean>
) {
    // An empty list shows only the hint text; no LazyColumn is composed.
    if (history.isEmpty()) {
        Text("No calculations yet. Enter an expression and tap '=' to record.", color = Color.Gray)
    } else {
        // The 350.dp height cap makes a long history scroll inside the list instead of stretching
        // its container.
        LazyColumn(
            modifier = Modifier.fillMaxWidth().heightIn(max = 350.dp)
        ) {
            // Rows follow the list's own order and have no key, so Compose tracks each row by its
            // position.
            items(history) { record ->
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 4.dp)
                        .clickable {
                            expression.value = record.expression
                            /**
                             * This puts the cursor after the last character, so typing continues
                             * at the end; for "12+3" the position is 4.
                             */
                            cursorPosition.value = record.expression.length
                            resultText.value = record.result
                            /**
                             * The dialog flag is cleared only after the three input states are
                             * written.
                             */
                            showHistoryDialog.value = false
                        },
                    colors = CardDefaults.cardColors(
                        containerColor = MaterialTheme.colorScheme.surfaceVariant
                    )
                ) {
                    Column(modifier = Modifier.padding(12.dp)) {
                        // The timestamp is shown through string templating, which means its
                        // toString() form.
                        Text(
                            text = "${record.timestamp}",
                            fontSize = 12.sp, color = Color.Gray
                        )
                        // For example, a record with expression "2*3" and result "6" reads "2*3 =
                        // 6".
                        Text(
                            text = "${record.expression} = ${record.result}",
                            fontSize = 15.sp
                        )
                    }
                }
            }
        }
    }
}
