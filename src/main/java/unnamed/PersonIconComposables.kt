/*
 * Holds a person icon as a reusable composable lambda, tinted white at 60% opacity and given no
 * content description, so accessibility services treat it as decorative.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object PersonIconComposables {
    // Person icon tinted translucent white
    val personIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Default.Person,
            contentDescription = null,
            tint = Color.White.copy(alpha = 0.6f)
        )
    }
}
