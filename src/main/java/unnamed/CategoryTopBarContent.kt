/*
 * Draws the category screen's app bar. The title is cut to one line ending in an ellipsis, and the
 * back arrow button calls onBack.
 */
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

/** The category screen's top bar: the category's title and the back arrow ("Nyuma"). */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CategoryTopBarContent(title: String, onBack: () -> Unit) {
    // The arrow icon comes from the shared ArrowBackIconLambda singleton.
    TopAppBar(
        title = { Text(title, maxLines = 1, overflow = TextOverflow.Ellipsis) },
        navigationIcon = { IconButton(onClick = onBack, content = ArrowBackIconLambda.INSTANCE as @Composable () -> Unit) }
    )
}
