/*
 * Draws a full-width, horizontally scrolling row with 16dp side padding, 8dp vertical padding and
 * 8dp gaps between entries. The entries come from a LazyListBuilder given the same item list and
 * shared selection state.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class ChipRow(
    private val items: List<String>,
    private val selectedFilter: MutableState<String>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        LazyRow(
            modifier = Modifier.fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            content = LazyListBuilder(items, selectedFilter, 1)
        )
    }
}
