package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Placeholder of the add-exam dialog's title field. */
@Composable
fun InputPlaceholder() {
    Text("Mf. Mtihani wa Kidato cha Nne 2024", color = Color.White.copy(alpha = 0.5f))
}
