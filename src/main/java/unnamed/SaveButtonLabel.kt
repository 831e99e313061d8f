/*
 * Shows the "Hifadhi" label with 4.dp vertical padding. As a RowScope extension, it can be called
 * only inside Row-scoped content, such as a Button's.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun RowScope.SaveButtonLabel() {
    Text(
        text = "Hifadhi",
        modifier = Modifier.padding(vertical = 4.dp)
    )
}
