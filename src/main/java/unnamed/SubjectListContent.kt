/*
 * Renders an exam's subjects as a header, showing a count and an add button, followed by one row
 * per entry, or a hint when the map is empty. Both pieces of state are supplied from outside. The
 * add button only sets dialogOpen to true. Each row's remove callback replaces the subjects map.
 * Whoever holds these MutableState objects sees the change, and the card recomposes.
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Card content listing the subjects of an exam, with a button to add more.
 */
class SubjectListContent(
    val subjects: MutableState<Map<String, ExamAnswer>>,
    val dialogOpen: MutableState<Boolean>
) {
    /**
     * This is a member extension on ColumnScope, so calling it needs both this object and a
     * ColumnScope receiver.
     */
    @Composable
    operator fun ColumnScope.invoke() {

        Column(modifier = Modifier.padding(16.dp)) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
                modifier = Modifier.fillMaxWidth()
            ) {
                // The count is the map size, so three entries show "(3)".
                Text(
                    text = "Masomo (${subjects.value.size})",
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium
                )
                IconButton(onClick = { dialogOpen.value = true }) {
                    Icon(
                        imageVector = Icons.Default.Add,
                        contentDescription = null
                    )
                }
            }

            if (subjects.value.isEmpty()) {
                Text(
                    text = "Bonyeza + kuongeza masomo",
                    color = Color.White.copy(alpha = 0.5f),
                    style = MaterialTheme.typography.bodySmall,
                    modifier = Modifier.padding(vertical = 8.dp)
                )
            } else {
                Spacer(Modifier.height(8.dp))
                // Each subject is under a key of its own, so a name may appear twice; items follow
                // the map's iteration order.
                subjects.value.forEach { (name, data) ->
                    SubjectItem(
                        data,
                        {
                            // Assigns a new map without this key instead of mutating the old one,
                            // and the state write triggers recomposition. Map keys are unique, so
                            // exactly one row is removed.
                            subjects.value = subjects.value - name
                        }
                    )
                    // A spacer follows every row, including the last. Counting the spacer above
                    // the list, n subjects give n + 1 gaps.
                    Spacer(Modifier.height(8.dp))
                }
            }
        }
    }
}
