package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** Rows of the ListEntry list (TextStateUpdater kind 22). */
object ListSections {
    /** The list's first row: an empty title row, since the first commit keeps no title for it. */
    val header: @Composable LazyItemScope.() -> Unit = { }
}

/** The content type of every ListEntry row. */
object DefaultEntryContentType

/** Gives each row of entries the same content type. */
class EntryContentType(private val type: Any, private val entries: List<ListEntry>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = type
}

/** One ListEntry row: the entry's id, bold while it is the state's value; a click chooses it. */
fun entryItemContent(entries: List<ListEntry>, state: MutableState<Any?>): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val entry = entries[index]
    Text(
        entry.id,
        modifier = Modifier.fillMaxWidth().clickable { state.value = entry }.padding(horizontal = 16.dp, vertical = 12.dp),
        fontWeight = if (state.value == entry) FontWeight.Bold else FontWeight.Normal,
        style = MaterialTheme.typography.bodyLarge,
    )
}
