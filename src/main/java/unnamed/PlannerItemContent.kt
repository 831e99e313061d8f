/*
 * Renders one lazy-list planner item as a full-width card, passing the selected flag fixed at
 * construction to the card's content.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class PlannerItemContent(
    private val selected: Boolean,
) {
    @Composable
    operator fun invoke(content: LazyItemScope) {
        Card(modifier = Modifier.fillMaxWidth()) {
            PlannerItemCardContent(selected)
        }
    }
}
