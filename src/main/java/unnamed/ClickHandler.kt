/*
 * Draws the open-in-new icon of a finished download's open button, labelled for accessibility in
 * Swahili or English and tinted with the theme's primary colour.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.OpenInNew
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/** Icon of a completed download's open button. */
@Composable
fun ClickHandler(useSwahili: Boolean) {
    Icon(Icons.Default.OpenInNew, contentDescription = if (useSwahili) "Fungua" else "Open", tint = MaterialTheme.colorScheme.primary)
}
