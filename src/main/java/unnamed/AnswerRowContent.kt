/*
 * Builds the body of an answer card as a composable lambda: a full-width padded row with the
 * answer text on the left and, only when showStatus is set, a trailing status icon. The icon's
 * shape and its tint both come from the same isCorrect and isWrong flags, and both give isCorrect
 * first place.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Circle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class AnswerRowContent(val label: String, val showStatus: Boolean, val isCorrect: Boolean, val isWrong: Boolean) {
    // Card body: the answer text, followed by a status icon when results are shown
    val content: @Composable ColumnScope.() -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1.0f) gives the text all the width the icon leaves free, so a long label
            // wraps instead of pushing the icon out of the row.
            Text(text = label, modifier = Modifier.weight(1.0f), style = MaterialTheme.typography.bodyLarge)
            if (showStatus) {
                // If both flags are true, isCorrect wins; with neither set, a plain circle marks
                // an answer that is neither right nor wrong.
                val vector = if (isCorrect) {
                    Icons.Default.CheckCircle
                } else if (isWrong) {
                    Icons.Default.Cancel
                } else {
                    Icons.Default.Circle
                }
                // The tint follows the same order as the icon: correct gives primary, neither flag
                // gives outline, and only wrong gives error.
                val color = if (isCorrect) {
                    MaterialTheme.colorScheme.primary
                } else if (!isWrong) {
                    MaterialTheme.colorScheme.outline
                } else {
                    MaterialTheme.colorScheme.error
                }
                Icon(imageVector = vector, contentDescription = null, tint = color)
            }
        }
    }
}
