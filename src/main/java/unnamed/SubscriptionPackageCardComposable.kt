/*
 * Draws a full-width card tinted with the theme's surface variant at half opacity, with its body
 * supplied by ListSpacers.cardContent; as a LazyItemScope extension, Content can only be called
 * inside a lazy-list item.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object SubscriptionPackageCardComposable {

    @Composable
    fun LazyItemScope.Content() {
        Card(
            modifier = Modifier
                .fillMaxWidth(),
            colors = CardDefaults.cardColors(
                containerColor = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.5f)
            ),
            content = ListSpacers.cardContent
        )
    }
}
