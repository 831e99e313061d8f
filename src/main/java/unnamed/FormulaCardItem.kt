/*
 * List item that wraps FormulaCardContent in a card filled with a fixed orange at 10% alpha.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
fun LazyItemScope.FormulaCardItem(formula: FormulaData) {
    Card(
        colors = CardDefaults.cardColors(containerColor = Color(0xFFFF6B35).copy(alpha = 0.1f)),
        content = { FormulaCardContent(formula) }
    )
}
