/*
 * Composable pieces of the formulas screen: Swahili subject names, the bodies of subject and
 * formula cards, and the scrolling detail of one formula. The cards and the detail read only the
 * CategoryModel or FormulaData passed in. The detail closes only through its onDismiss callback.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** The subject's name as the formulas screen shows it. */
val CategoryModel.swahiliName: String
    get() = when (this) {
        // With no else branch, the when must cover every CategoryModel constant, so a new subject
        // fails to compile until its name is added here.
        CategoryModel.MATHEMATICS -> "Hisabati"
        CategoryModel.PHYSICS -> "Fizikia"
        CategoryModel.CHEMISTRY -> "Kemia"
        CategoryModel.BIOLOGY -> "Biolojia"
    }

/** Body of a category card: the subject and how many formulas it holds. */
@Composable
fun CategoryCardContent(category: CategoryModel, count: Int) {
    // SpaceBetween keeps the subject name at the start of the padded row and the count at its end.
    Row(
        modifier = Modifier.fillMaxWidth().padding(20.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(category.swahiliName, color = Color.White, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
        // The count is shown as given, with no plural form, so 1 reads "1 fomula" and 0 reads "0
        // fomula".
        Text("$count fomula", color = Color.White.copy(alpha = 0.6f), style = MaterialTheme.typography.bodyMedium)
    }
}

/** Body of a formula card: title, the formula and its sub-topic. */
@Composable
fun FormulaCardContent(formula: FormulaData) {
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Text(formula.title, color = Color.White, fontWeight = FontWeight.Bold)
        Text(formula.formula, color = Color(0xFFFF6B35), style = MaterialTheme.typography.titleMedium)
        Text(formula.subcategory, color = Color.White.copy(alpha = 0.5f), style = MaterialTheme.typography.bodySmall)
    }
}

/** The detail of one formula: the formula, what each symbol means, the example and notes. */
@Composable
fun FormulaDetailBody(formula: FormulaData, onDismiss: () -> Unit) {
    // Scrolling comes before the padding, so the 20 dp inset scrolls with the content; spacedBy
    // puts 12 dp between each pair of children.
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(formula.title, color = Color.White, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
        // The detail content is a block that takes a column receiver; it is called with this
        // column so its pieces stack in the same column.
        FormulaDetailContent(formula)(this)
        Text("Vigezo", color = Color.White, fontWeight = FontWeight.Bold)
        formula.variables.forEach { (symbol, meaning) -> FormulaRowContent(symbol, meaning) }
        // The example and notes sections appear only for non-null values, so a formula built with
        // mask bit 64 shows no "Mfano" section and bit 128 no "Maelezo" one.
        formula.example?.let {
            Text("Mfano", color = Color.White, fontWeight = FontWeight.Bold)
            Text(it, color = Color.White.copy(alpha = 0.8f))
        }
        formula.notes?.let {
            Text("Maelezo", color = Color.White, fontWeight = FontWeight.Bold)
            Text(it, color = Color.White.copy(alpha = 0.8f))
        }
        TextButton(onClick = onDismiss) { Text("Funga") }
    }
}
