/*
 * Draws one category row by looking up the category at index, counting its formulas through
 * FormulaCatalog and passing both to CategoryCard.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class CategoryItemContent(val items: List<CategoryModel>, val selectedCategory: MutableState<CategoryModel?>) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        val category = items.get(index)
        val count = FormulaCatalog.formulasByCategory(category).size
        // Keyed on category, so a reused slot showing another category gets a fresh action bound
        // to it.
        CategoryCard(category, count, remember(category) {
            SelectEntryAction(5, category, selectedCategory)
        })
    }
}
