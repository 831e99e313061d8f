package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** A filter chip's label: the filter's text. */
@Composable
fun FilterChipLabel(filter: String) {
    Text(filter)
}
