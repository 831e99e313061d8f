/*
 * Draws one filter chip for the category at index i of items. The chip counts as selected when
 * that category equals the shared selectedCategory value, and that match decides its container,
 * label and border styling.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Lambda

class CategoryChipContent(
    internal val items: List<String>,
    internal val selectedCategory: MutableState<String>      ) : Lambda<Unit>(4), @Composable LazyItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(lazyItem: LazyItemScope, i: Int) {
        // i must lie in items.indices, because items[i] throws otherwise.
        val category: String = items[i]
        // Reading selectedCategory.value here makes the chip recompose when the selection changes;
        // with the value "Math", only the chip whose category is "Math" is selected.
        val selected = selectedCategory.value == category
        // The click handler is remembered with category as key, so recompositions reuse one
        // instance per category.
        FilterChip(
            selected = selected,
            onClick =    remember(category) { StateValueAction(category, selectedCategory, 1) },
            label =    CategoryChipLabel(category),
            colors = FilterChipDefaults.filterChipColors(
                Color(0xFF1B2B44).copy(alpha = 0.6f), Color.White.copy(alpha = 0.8f),
                selectedContainerColor = Color(0xFF7C3AED),
                selectedLabelColor = Color.White
            ),
            border = FilterChipDefaults.filterChipBorder(
                enabled = true,
                selected = selectedCategory.value == category,
                borderColor = if (selectedCategory.value == category) Color(0xFF9D6EFF) else Color.White.copy(alpha = 0.15f)
            )
        )
    }
}
