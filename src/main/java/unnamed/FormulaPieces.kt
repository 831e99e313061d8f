package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** The subject's name as the formulas screen shows it. */
val CategoryModel.swahiliName: String
    get() = when (this) {
        CategoryModel.MATHEMATICS -> "Hisabati"
        CategoryModel.PHYSICS -> "Fizikia"
        CategoryModel.CHEMISTRY -> "Kemia"
        CategoryModel.BIOLOGY -> "Biolojia"
    }

/** Body of a category card: the subject and how many formulas it holds. */
@Composable
fun CategoryCardContent(category: CategoryModel, count: Int) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(20.dp),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(category.swahiliName, color = Color.White, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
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

/** Top bar: the subject's name once one is chosen; back leaves the subject first, then the screen. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FormulasTopBar(
    onNavigateBack: () -> Unit,
    selectedCategory: CategoryModel?,
    onCategoryChange: (CategoryModel?) -> Unit
) {
    TopAppBar(
        title = { Text(selectedCategory?.swahiliName ?: "Fomula", color = Color.White, fontWeight = FontWeight.Bold) },
        navigationIcon = {
            IconButton(onClick = { if (selectedCategory != null) onCategoryChange(null) else onNavigateBack() }) {
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Rudi", tint = Color.White)
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = Color(0xFF0A1628))
    )
}

/** Search field, then the subjects (no subject, no query) or the formulas found. */
@Composable
fun FormulasContent(
    paddingValues: PaddingValues,
    formulas: List<FormulaData>,
    searchQuery: String,
    onSearchQueryChange: (String) -> Unit,
    selectedCategory: CategoryModel?,
    onCategorySelected: (CategoryModel) -> Unit,
    onFormulaClick: (FormulaData) -> Unit
) {
    Column(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
        OutlinedTextField(
            value = searchQuery,
            onValueChange = onSearchQueryChange,
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            placeholder = { Text("Tafuta fomula...") },
            leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
            trailingIcon = {
                if (searchQuery.isNotEmpty()) {
                    IconButton(onClick = { onSearchQueryChange("") }) { Icon(Icons.Default.Clear, contentDescription = null) }
                }
            },
            singleLine = true,
            shape = RoundedCornerShape(12.dp),
            colors = OutlinedTextFieldDefaults.colors(focusedTextColor = Color.White, unfocusedTextColor = Color.White)
        )
        LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            if (selectedCategory == null && searchQuery.isBlank()) {
                items(CategoryModel.entries) { category ->
                    CategoryCard(category, FormulaCatalog.formulasByCategory(category).size) { onCategorySelected(category) }
                }
            } else if (formulas.isEmpty()) {
                item { EmptySearchResult() }
            } else {
                items(formulas) { formula -> FormulaCard(formula) { onFormulaClick(formula) } }
            }
        }
    }
}

/** The detail of one formula: the formula, what each symbol means, the example and notes. */
@Composable
fun FormulaDetailBody(formula: FormulaData, onDismiss: () -> Unit) {
    Column(modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(20.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(formula.title, color = Color.White, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
        Text(formula.formula, color = Color(0xFFFF6B35), style = MaterialTheme.typography.titleMedium)
        Text("Vigezo", color = Color.White, fontWeight = FontWeight.Bold)
        formula.variables.forEach { (symbol, meaning) -> Text("$symbol: $meaning", color = Color.White.copy(alpha = 0.8f)) }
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
