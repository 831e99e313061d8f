/*
 * Draws one filter chip for the item at the given index. The chip is marked selected when its text
 * equals the shared selectedFilter value, and it then uses the primaryContainer color. Clicks go
 * to a FilterClickHandler built for that text and state.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class FilterChipItem(
    private val items: List<String>,
    private val selectedFilter: MutableState<String>
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val filter = items[index]
        // Selection is matched by string, so duplicate entries in items would all show as
        // selected.
        val isSelected = filter == selectedFilter.value

        // Keyed only on the filter text, so a different selectedFilter instance alone does not
        // rebuild the handler.
        val onFilterClick = remember(filter) {
            FilterClickHandler(
                filter,
                selectedFilter,
                0
            )
        }

        FilterChip(
            selected = isSelected,
            onClick = onFilterClick,
            label = { FilterChipLabel(filter) },
            colors = FilterChipDefaults.filterChipColors(
                selectedContainerColor = MaterialTheme.colorScheme.primaryContainer
            )
        )
    }
}
