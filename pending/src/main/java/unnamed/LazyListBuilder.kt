package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState

// Fills a lazy list with the content of the screen picked by kind
class LazyListBuilder(val items: List<Any?>, state: MutableState<*>, val kind: Int) : (LazyListScope) -> Unit {
    @Suppress("UNCHECKED_CAST") val state = state as MutableState<String>
    override fun invoke(scope: LazyListScope) {
        // Any kind other than 0, 1 or 2 renders page cards, which also receive each item's index.
        when (kind) {
            // Kind 0 adds a header row first, so each entry sits one row after its index in items.
            0 -> {
                error("EntryListHeader is not in the project") // scope.item { EntryListHeader(items) }
                // scope.items(items) { item -> EntryItemContent(item, state) }
            }
            1 -> { scope.items(items.size) { FilterChipItem(items as List<String>, state)(this, it) } }
            2 -> { scope.items(items.size) { CategoryChipContent(items as List<String>, state)(this, it) } }
            else -> error("PageCardItem is not in the project") // { scope.itemsIndexed(items) { index, item -> PageCardItem(index, item, state) } }
        }
    }
}
