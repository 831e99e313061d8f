/*
 * Builds the formula browser screen, which shows a search field bound to searchText above one of
 * two lazy lists. Which list appears depends on selectedCategory and the query. The screen writes
 * only searchText itself. The category and formula rows receive selectedCategory and
 * selectedFormula so that their cards can change them. items is shown exactly as passed in, and no
 * filtering happens here.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class FormulasScreen(
    val items: List<FormulaData>,
    val searchText: MutableState<String>,
    val selectedCategory: MutableState<CategoryModel?>,
    val selectedFormula: MutableState<FormulaData?>
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFF0A1628))
                .then(Modifier.padding(padding))
        ) {
            // Every keystroke writes straight to searchText. With no category selected, the first
            // character typed switches the view from categories to formulas.
            OutlinedTextField(
                value = searchText.value,
                onValueChange = { searchText.value = it },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                placeholder = { Text("Tafuta fomula...") },
                leadingIcon = {
                    Icon(Icons.Default.Search, contentDescription = "Search")
                },
                trailingIcon = {
                    if (searchText.value.isNotEmpty()) {
                        // The button appears only while the query is non-empty, and with no
                        // category selected, clearing the query brings back the category list.
                        IconButton(onClick = { searchText.value = "" }) {
                            Icon(Icons.Default.Clear, contentDescription = null)
                        }
                    }
                },
                singleLine = true,
                shape = RoundedCornerShape(12.dp),
                colors = OutlinedTextFieldDefaults.colors(
                    focusedTextColor = Color.White,
                    unfocusedTextColor = Color.White,
                    focusedBorderColor = Color(0xFF7C3AED),
                    unfocusedBorderColor = Color.White.copy(alpha = 0.3f)
                )
            )
            // Without a category or a search query the categories are listed, otherwise the formulas
            if (selectedCategory.value == null && searchText.value.isEmpty()) {
                // The category list ignores items entirely and lists every CategoryModel entry.
                LazyColumn(
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // Rows are addressed by index only, with no key, so row i always shows
                    // CategoryModel.entries[i]; with 5 entries, indices 0 to 4 are composed.
                    items(CategoryModel.entries.size) { CategoryItemContent(CategoryModel.entries, selectedCategory)(this, it) }
                }
            } else {
                // Reached when a category is selected, when a query is typed, or both.
                LazyColumn(
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // An empty list gives one EmptySearchResult row and no formula rows, while
                    // three items give three formula rows and no placeholder.
                    if (items.isEmpty()) item { EmptySearchResult() }
                    // Each row holder receives the whole list and picks its own entry by index.
                    items(items.size) { FormulaItemContent(items, selectedFormula)(this, it) }
                }
            }
        }
    }
}
