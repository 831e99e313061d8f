package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

/** A lazy list's content type by index: [contentType] of the item at that index. */
class IndexedContentType(val contentType: (Any?) -> Any?, val items: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}

/** A lazy list's row by index: a subject result as the exam detail shows it, anything else as text. */
class IndexedItemContent(val items: List<*>, val errorState: MutableState<*>) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        if (item is ExamAnswer) ExamDetailCard(item) else Text(item.toString(), color = Color.White)
    }
}
