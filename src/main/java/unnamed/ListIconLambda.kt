/*
 * Draws a translucent white list icon whose Swahili content description is what screen readers
 * announce.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.List
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

@Composable
private fun ListIconLambda() {
    Icon(
        imageVector = Icons.Default.List,
        contentDescription = "Chagua kutoka orodha",
        tint = Color.White.copy(alpha = 0.6f)
    )
}
