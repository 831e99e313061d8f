/*
 * Builds the constants list's lazy content: one row per Triple in items. Each row is drawn by a
 * single CalculatorList.ItemCard that holds the shared expression, cursor and dialog states.
 */
package unnamed

import android.os.Vibrator
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

/**
 * Content of the constants list: one CalculatorList.ItemCard per item. kind 0 is the only content
 * the list builds.
 */
class ItemContentProvider(
    private val items: List<Triple<String, String, String>>,
    private val vibrator: Vibrator,
    private val expression: MutableState<String>,
    private val cursorPosition: MutableState<Int>,
    private val modifierState: MutableState<ShiftState>,
    private val showConstantsDialog: MutableState<Boolean>,
    private val kind: Int
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // One card object is created per invoke and reused by every row index.
        val card = CalculatorList.ItemCard(items, vibrator, expression, cursorPosition, modifierState, showConstantsDialog)
        // A null key makes rows keyed by position; an empty items list adds no rows.
        scope.items(items.size, null, CalculatorList.ContentTypeAt(CalculatorList.NoContentType, items)) { index ->
            card.invoke(this, index)
        }
    }
}
