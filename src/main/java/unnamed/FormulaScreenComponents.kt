/*
 * Compose UI for browsing a formula catalog: clickable category and formula cards, a placeholder
 * for empty search results, a detail dialog and the screen that ties them together. FormulasScreen
 * keeps three remembered states (selected category, search query, selected formula) and derives
 * the visible formula list from them through FormulaCatalog. It passes the state holders to the
 * top bar and body content so those can change them. While a formula is selected the detail dialog
 * is shown, and dismissing it clears the selection.
 */
@file:JvmName("FormulaScreenComponents")

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.SearchOff
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import java.util.Locale

@Composable
fun CategoryCard(
    category: CategoryModel,
    index: Int,
    onClick: () -> Unit,
) {
    // The whole full-width card is the click target, so a tap anywhere on it calls onClick.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color(0xFF1B2B44),
        ),
    ) {
        CategoryCardContent(category, index)
    }
}

@Composable
fun EmptySearchResult() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 48.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(
            imageVector = Icons.Default.SearchOff,
            contentDescription = null,
            modifier = Modifier.size(64.dp),
            tint = Color.White.copy(alpha = 0.3f),
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = "Hakuna Matokeo",
            color = Color.White.copy(alpha = 0.6f),
            style = MaterialTheme.typography.titleMedium,
        )
        Text(
            text = "Jaribu kutafuta kitu kingine",
            color = Color.White.copy(alpha = 0.4f),
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

@Composable
fun FormulaCard(
    formula: FormulaData,
    onClick: () -> Unit,
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color(0xFF1B2B44),
        ),
    ) {
        FormulaCardContent(formula)
    }
}

@Composable
fun FormulaDetailDialog(
    formula: FormulaData,
    onDismiss: () -> Unit,
) {
    Dialog(onDismissRequest = onDismiss) {
        // FormulaDetailCardContent returns a function value, which is invoked at once to draw the
        // dialog body; onDismiss is passed so the content can close the dialog too.
        FormulaDetailCardContent(formula, onDismiss)()
    }
}

@Composable
fun FormulasScreen(
    onNavigateBack: () -> Unit,
) {
    // The state objects are kept, not just their values, because the top bar and the body receive
    // these holders and write to them.
    val selectedCategoryState = remember { mutableStateOf<CategoryModel?>(null) }
    val selectedCategory by selectedCategoryState
    val searchQueryState = remember { mutableStateOf("") }
    val searchQuery by searchQueryState
    val selectedFormulaState = remember { mutableStateOf<FormulaData?>(null) }
    var selectedFormula by selectedFormulaState

    // The list is recomputed only when the category or the query changes. For example, the query
    // "Area" becomes "area" and matches a title "Rectangle Area" even while another category is
    // selected. Null notes count as empty, and a non-blank query never matches empty text.
    val formulas = remember(selectedCategory, searchQuery) {
        if (searchQuery.isNotBlank()) {
            // A non-blank query searches all formulas, ignoring the selected category
            val query = searchQuery.lowercase(Locale.ROOT)
            FormulaCatalog.allFormulas().filter { formula ->
                formula.title.lowercase(Locale.ROOT).contains(query) ||
                    formula.formula.lowercase(Locale.ROOT).contains(query) ||
                    formula.notes.orEmpty().lowercase(Locale.ROOT).contains(query)
            }
        } else if (selectedCategory != null) {
            // Reached only when the query is blank or whitespace and a category is selected.
            FormulaCatalog.formulasByCategory(selectedCategory!!)
        } else {
            FormulaCatalog.allFormulas()
        }
    }

    // auraBackground paints behind the transparent Scaffold, and paddingValues keeps the body
    // clear of the top bar.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .auraBackground(),
        topBar = FormulasTopBarContent(onNavigateBack, selectedCategoryState) as @Composable () -> Unit,
        containerColor = Color.Transparent,
    ) { paddingValues ->
        FormulasScreen(formulas, searchQueryState, selectedCategoryState, selectedFormulaState)(paddingValues)
    }

    // Copying the delegated property into a local val lets Kotlin smart-cast it to non-null.
    val formula = selectedFormula
    if (formula != null) {
        FormulaDetailDialog(
            formula = formula,
            onDismiss = { selectedFormula = null },
        )
    }
}
