package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState

// Fills a lazy list with the content of the screen picked by kind
class LazyListBuilder(val items: List<Any?>, val state: MutableState<Any?>, val kind: Int) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Any kind other than 0, 1 or 2 renders page cards, which also receive each item's index.
        when (kind) {
            // Kind 0 adds a header row first, so each entry sits one row after its index in items.
            0 -> {
                scope.item { EntryListHeader(items) }
                scope.items(items) { item -> EntryItemContent(item, state) }
            }
            1 -> { scope.items(items) { item -> FilterChipItem(item, state) } }
            2 -> { scope.items(items) { item -> CategoryChipContent(item, state) } }
            else -> { scope.itemsIndexed(items) { index, item -> PageCardItem(index, item, state) } }
        }
    }
}
