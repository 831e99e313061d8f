/*
 * Shows a one-line, faded placeholder for an input field, and the wording switches depending on
 * whether selectedFile holds a file.
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun InputTextField(selectedFile: MutableState<AttachedFile?>) {
    val brush = horizontalTripleGradient

    // Reading selectedFile.value here recomposes the placeholder when a file is attached or
    // cleared, and long text is cut with an ellipsis.
    Text(
        text = if (selectedFile.value != null) "Andika swali kuhusu faili hili..." else Localizer.translate("ai.placeholder"),
        color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.7f),
        style = MaterialTheme.typography.bodyMedium,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}
