/*
 * Builds a lazy-list item that shows how many articles or exams have been read, in Swahili or
 * English.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * readItems.value is read inside the lambda, so the label recomposes when the list changes. Three
 * items give "3 articles/exams read".
 */
fun ReadingCountLabel(
    useSwahili: Boolean,
    readItems: State<List<*>>
): @Composable LazyItemScope.() -> Unit = {
    val read = readItems.value.size
    val text = if (useSwahili) "$read makala/mitihani uliyosoma"
               else "$read articles/exams read"

    Text(
        text = text,
        style = MaterialTheme.typography.bodySmall,
        modifier = Modifier.padding(bottom = 4.dp),
        color = MaterialTheme.colorScheme.onSurfaceVariant
    )
}
