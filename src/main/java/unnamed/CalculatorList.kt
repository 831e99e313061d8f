/*
 * Shows a list of string triples as a full-width lazy column capped at 350 dp tall, with each row
 * a clickable card. The vibrator and the four state holders are only passed on, never read here:
 * to ItemContentProvider for the list content and, inside ItemCard, to ItemClickAction for each
 * card's click.
 */
package unnamed

import android.os.Vibrator
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class CalculatorList(
    val items: List<Triple<String, String, String>>,
    val vibrator: Vibrator,
    val expression: MutableState<String>,
    val cursorPosition: MutableState<Int>,
    val modifierState: MutableState<ShiftState>,
    val showConstantsDialog: MutableState<Boolean>
) {
    @Composable
    fun invoke() {
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(max = 350.dp),
            content = remember(items, vibrator) {
                // Remembered by items and vibrator only, so the provider is rebuilt when either
                // changes but not when a different state holder is passed in.
                ItemContentProvider(items, vibrator, expression, cursorPosition, modifierState, showConstantsDialog, 0)
            }
        )
    }

    // Default content type of a list item: none.
    object NoContentType : (Any?) -> Nothing? {
        override fun invoke(p1: Any?): Nothing? = null
    }

    // Content type of the item at the given index.
    class ContentTypeAt(
        private val contentType: (Any?) -> Any?,
        private val items: List<*>,
    ) : (Int) -> Any? {
        /**
         * Looks up the item at p1 and passes it to contentType, so an index outside items throws
         * IndexOutOfBoundsException.
         */
        override fun invoke(p1: Int): Any? = contentType(items[p1])
    }

    // Clickable card for the item at the given index.
    class ItemCard(
        private val items: List<Triple<String, String, String>>,
        private val vibrator: Vibrator,
        private val expression: MutableState<String>,
        private val cursorPosition: MutableState<Int>,
        private val modifierState: MutableState<ShiftState>,
        private val showConstantsDialog: MutableState<Boolean>
    ) {
        @Composable
        fun invoke(scope: LazyItemScope, index: Int) {
            val (title, value, detail) = items[index]
            val modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 3.dp)
            // Keyed by value and vibrator, so a card keeps the same click action until the value
            // at its index changes.
            val onClick = remember(value, vibrator) {
                ItemClickAction(value, vibrator, expression, cursorPosition, modifierState, showConstantsDialog)
            }
            Card(
                modifier = modifier.clickable(onClick = onClick),
                colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surfaceVariant),
            ) {
                // Arguments go in value, title, detail order, unlike the title, value, detail
                // order of the triple.
                with(CalculatorItemCard(value, title, detail)) { invoke() }
            }
        }
    }
}
