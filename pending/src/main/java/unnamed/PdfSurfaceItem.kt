/*
 * Wraps the PDF content in a full-width surface with 12 dp rounded corners, tinted with the
 * theme's primary container color at 40% opacity, as an item inside a lazy list.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class PdfSurfaceItem(private val highlighted: Boolean, private val items: List<Any?>) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // The highlighted flag and items pass straight through to PdfSurfaceContent; this wrapper
        // only supplies shape and tint.
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            color = MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.4f)
        ) { PdfSurfaceContent(highlighted, items)() }
    }
}
