/*
 * Draws one formula row by handing the formula at index to FormulaCard, along with a
 * SelectEntryAction remembered per formula and tied to selectedFormula.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

class FormulaItemContent(val items: List<FormulaData>, val selectedFormula: MutableState<FormulaData?>) {
    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        val formula = items.get(index)
        FormulaCard(formula, remember(formula) {
            SelectEntryAction(6, formula, selectedFormula)
        })
    }
}
