/*
 * Shows one category by starting a sync for the given source and category, then drawing a top bar
 * and a list built from the view model's sync state.
 */
package unnamed

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState

@Composable
fun CategoryScreen(
    vm: SearchViewModel,
    sourceKey: String,
    categoryId: Long,
    title: String,
    onBack: () -> Unit,
    onOpenPost: (Post) -> Unit
) {
    val syncState = vm.syncStateFlow.collectAsState()

    // Keyed on both ids, so the sync starts on first composition and restarts only when either id
    // changes.
    LaunchedEffect(sourceKey, categoryId) {
        vm.startSync(categoryId, sourceKey, true)
    }

    Scaffold(
        topBar = { CategoryTopBarContent(title, onBack) }
    ) {
        // CategoryListContent returns content that is then invoked with the Scaffold's inner
        // padding.
        CategoryListContent(syncState, onOpenPost, vm, sourceKey, categoryId)(it)
    }
}
