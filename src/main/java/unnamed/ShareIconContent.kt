/*
 * Draws an 18 dp share icon in white at 70% opacity. It has no click handling of its own, so any
 * action comes from its container.
 */
package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun ShareIconContent() {
    Icon(
        imageVector = Icons.Default.Share,
        contentDescription = "Share",
        modifier = Modifier.size(18.dp),
        tint = Color.White.copy(alpha = 0.7f)
    )
}
