/*
 * Draws the body of a study-goal card as a padded column with 8 dp between its parts. The parts
 * are a header row with the goal's title and subject, plus a check icon when the goal is
 * completed, then a progress bar, then a line of completed and target minutes in Turkish or
 * English. The progress fraction and the language flag come from the caller rather than from the
 * goal. The class implements a ColumnScope content lambda, so the enclosing card invokes it with
 * its own scope.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Holds the values the card shows; each render reads them as given and changes none of them.
 */
class `GoalCardContent`(
    private val `progress`: Float,
    private val `turkish`: Boolean,
    private val `goal`: StudyGoal,
) : @androidx.compose.runtime.Composable (ColumnScope) -> Unit {

    @Composable
    public override operator fun invoke(`cardScope`: ColumnScope) {
    androidx.compose.foundation.layout.Column(
                            modifier = Modifier.fillMaxWidth().padding(
    all = 16.dp
),
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.Top
                            ) {
                                // A weight of 1 gives the title and subject column all the row
                                // width the icon leaves free, so long text wraps instead of
                                // pushing the icon out of the row.
                                Column(modifier = Modifier.weight(1f)) {
                                    Text(
                                        text = goal.title,
                                        fontWeight = FontWeight.Bold,
                                        style = MaterialTheme.typography.titleMedium
                                    )
                                    Text(
                                        text = goal.subject,
                                        style = MaterialTheme.typography.bodySmall,
                                        color = MaterialTheme.colorScheme.primary
                                    )
                                }

                                // The status is matched exactly and case-sensitively, so any other
                                // value, including a lowercase one, shows no icon.
                                if (goal.status == "COMPLETED") {
                                    Icon(
                                        imageVector = Icons.Default.CheckCircle,
                                        contentDescription = null,
                                        tint = MaterialTheme.colorScheme.primary
                                    )
                                }
                            }

                            // The progress value is read through a lambda and taken as a fraction
                            // of the full width, so 0.5 fills half the bar.
                            LinearProgressIndicator(
                                progress = { progress },
                                modifier = Modifier.fillMaxWidth()
                            )

                            // With 30 completed minutes and a target of 120, this reads "30/120
                            // dakika" when turkish is true and "30/120 minutes" otherwise, drawn
                            // at 70 percent opacity.
                            Text(
                                text = if (turkish)
                                    "${goal.completedMinutes}/${goal.targetMinutes} dakika"
                                else
                                    "${goal.completedMinutes}/${goal.targetMinutes} minutes",
                                style = MaterialTheme.typography.bodySmall,
                                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f)
                            )
                        }
    }
}
