/*
 * Defines a close icon drawn in white at 60 percent opacity.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * As a composable lambda value, it can be passed directly wherever a slot lambda is expected.
 */
val CloseIconComposable: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.Close,
        contentDescription = "Futa",
        tint = Color.White.copy(alpha = 0.6f)
    )
}
