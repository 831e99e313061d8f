package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * Composable content drawn inside a Column (a card body or a panel), given the column's scope.
 */
interface ColumnContent {
    @Composable
    operator fun invoke(columnScope: ColumnScope)
}
