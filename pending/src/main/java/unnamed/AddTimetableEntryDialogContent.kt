/*
 * Draws a vertical list of full-width text buttons, one for each WeekDay value in declaration
 * order, as a composable body run through its compiled (Composer, Int) form. Each button gets its
 * click handler from MenuItemClick, built from the day and the two shared MutableState holders,
 * and gets its label from DayLabelTextLambda.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class AddTimetableEntryDialogContent(
    val typeSelection: MutableState<WeekDay?>,
    val onTypeSelected: MutableState<WeekDay?>
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // A composable body compiles to a (Composer, Int) function; run it with the given composer.
        val content: @Composable () -> Unit = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                for (day in WeekDay.values()) {
                    // remember(day) keys the click handler on the day, so each button keeps the
                    // same handler object across recompositions instead of getting a new one each
                    // time.
                    TextButton(
                        onClick = remember(day) { MenuItemClick(day, typeSelection, onTypeSelected, 12) },
                        modifier = Modifier.fillMaxWidth(),
                        content = DayLabelTextLambda(day)
                    )
                }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(p1, p2)
    }
}
