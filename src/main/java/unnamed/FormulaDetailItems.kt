package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

/** Formula detail list (ListItemProvider's last kind): the formula's title and topic. */
@Composable
fun FormulaTitleContent(formula: FormulaData) {
    Column {
        Text(formula.title, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
        Text(formula.subcategory, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

/** Formula detail list: the formula itself and what each symbol stands for. */
@Composable
fun FormulaSubtitleContent(formula: FormulaData) {
    Column {
        Text(formula.formula, style = MaterialTheme.typography.headlineSmall, fontFamily = FontFamily.Monospace, color = Color(0xFFFF6B35))
        for ((symbol, meaning) in formula.variables) {
            Text("$symbol = $meaning", style = MaterialTheme.typography.bodyMedium)
        }
    }
}

/** Formula detail list: the notes (added only when the formula has some). */
@Composable
fun FormulaExtraContent(formula: FormulaData) {
    Column {
        Text("Maelezo / Notes:", color = MaterialTheme.colorScheme.primary, fontWeight = FontWeight.Bold)
        Text(formula.notes ?: "", style = MaterialTheme.typography.bodyMedium)
    }
}
