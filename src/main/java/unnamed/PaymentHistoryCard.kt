/*
 * Draws a full-width card with 16dp rounded corners and a fixed dark blue background inside a lazy
 * list item, filled with HelpCardContent built from the held context.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Keeps the Context so every composition can pass it on to HelpCardContent.
 */
class PaymentHistoryCard(
    val context: Context
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Card(modifier = Modifier.fillMaxWidth(), shape = RoundedCornerShape(16.dp), colors = CardDefaults.cardColors(containerColor = Color(0xFF1B2B44)), content = { HelpCardContent(context)(this) })
    }
}
