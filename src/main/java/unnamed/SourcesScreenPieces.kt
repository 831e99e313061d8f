package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** SourcesScreenContent's icons: the back button's arrow, the search field's icon, the chosen source's check. */
object SourcesScreenIcons {
    val headerIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, Localizer.translate("common.back")) }
    val searchIcon: @Composable () -> Unit = { Icon(Icons.Default.Search, null, Modifier.size(16.dp)) }
    val selectedIcon = CheckIconLambda.INSTANCE as @Composable () -> Unit
}

/** The sources screen's search placeholder. */
fun SearchPlaceholder(isSwahili: Boolean): @Composable () -> Unit = {
    Text(if (isSwahili) "Tafuta somo au kitengo..." else "Search categories or subjects...", fontSize = 13.sp)
}

/** Empties the search field; shown only while it holds text. */
fun SearchTrailingIcon(searchQuery: MutableState<String>): @Composable () -> Unit = {
    if (searchQuery.value.isNotEmpty()) {
        IconButton(onClick = { searchQuery.value = "" }) { Icon(Icons.Default.Close, "Futa", Modifier.size(16.dp)) }
    }
}

/** The content sites that the sources screen browses, one chip each. */
fun libraryCategories(): List<ContentItem> = CategoryRepository.categories

/** A site's chip id: its source key. */
val ContentItem.id: String get() = key

/** A chip's label: a site's name (or the text given), bold while chosen. */
fun CategoryChipLabel(category: Any, selected: Boolean = false): @Composable () -> Unit = {
    Text((category as? ContentItem)?.name ?: category.toString(), fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal)
}
