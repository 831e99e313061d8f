/*
 * Renders the planner body as one scrolling list whose contents depend on the selected tab. One
 * tab shows a header followed by one card per exam, and the other shows a title followed by one
 * card per goal. Reading the tab and list states inside invoke makes Compose redraw the list when
 * any of them change.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class PlannerScreenContent(
    private val selectedTabState: MutableState<Int>,
    private val examsState: State<List<ExamTracker>>,
    private val goalsState: State<List<StudyGoal>>,
    private val isSwahili: Boolean
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Scaffold padding is applied as a modifier so the whole list stays inside the given
        // insets, while contentPadding adds 16 dp around the items inside the scroll area.
        LazyColumn(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(padding),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // First tab lists exams, any other tab lists goals
            when (selectedTabState.value) {
                0 -> {
                    item(content = ExamsHeaderItem(isSwahili) as @Composable LazyItemScope.() -> Unit)
                    // No key is given to items, so each card is tracked by its position in the
                    // list rather than by exam identity.
                    items(examsState.value) { exam -> ExamCard(exam, isSwahili, {}) }
                }
                else -> {
                    item(content = PlannerTitle(isSwahili) as @Composable LazyItemScope.() -> Unit)
                    items(goalsState.value) { goal -> GoalCard(goal, isSwahili, {}) }
                }
            }
        }
    }
}
