/*
 * Shows the number of results as one line of body text, in 70%-opaque white, with 8 dp of space
 * below, as an item in a lazy list.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

internal class ResultCountItem(
    private val results: List<Any>
) {

    @Composable
    fun LazyItemScope.invoke() {

        // The count is read during composition. The list is not observed state, so changing it
        // does not by itself redraw the text.
        Text(
            text = "Matokeo: ${results.size}",
            style = MaterialTheme.typography.bodyMedium,
            color = Color.White.copy(0.70f),
            modifier = Modifier.padding(bottom = 8.dp)
        )

    }

}
