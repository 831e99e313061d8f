/*
 * Shows a full-width label in the body style, bold when its own value matches the shared selected
 * state; reading that state during composition makes the label recompose whenever the selection
 * changes.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

class SelectableLabel(
    val text: String,
    val selectedValue: String,
    val selectedState: MutableState<String>,
) {
    @Composable
    public fun RowScope.Content() {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = text,
            style = when (selectedValue) {
                // This branch is taken when selectedValue equals selectedState.value, for example
                // "a" against a state of "a", giving bold; any other state value such as "b" keeps
                // the regular weight.
                selectedState.value -> MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Bold)
                else -> MaterialTheme.typography.bodyLarge
            },
        )
    }
}
