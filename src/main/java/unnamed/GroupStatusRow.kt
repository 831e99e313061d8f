/*
 * Renders a full-width status row comparing the current group count against a fixed limit of two,
 * with an icon and text that switch to the error colour once that limit is reached. Each read of
 * groupCount.value happens during composition, so changing that MutableState redraws the row. The
 * isSwahili flag only picks the language of the message.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.unit.dp

class GroupStatusRow(
    val groupCount: MutableState<Int>,
    val isSwahili: Boolean
) : ColumnContent {

    @Composable
    override operator fun invoke(scope: ColumnScope) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The same threshold of two drives the icon, its tint and the text colour: a count of
            // 1 shows Info in primary, while 2 or 3 shows Warning in error.
            val iconVector = if (groupCount.value >= 2) Icons.Default.Warning else Icons.Default.Info
            val iconTint = if (groupCount.value >= 2) MaterialTheme.colorScheme.error
                          else MaterialTheme.colorScheme.primary
            // A null content description marks the icon as decorative, so accessibility services
            // announce only the text.
            Icon(iconVector, null, tint = iconTint)
            // The denominator is a fixed "/2" in both languages, so a count of 3 reads "3/2".
            val text = if (isSwahili) "Umeshunda vikundi ${groupCount.value}/2"
                       else "You have created ${groupCount.value}/2 groups"
            val textColor = if (groupCount.value >= 2) MaterialTheme.colorScheme.error
                           else MaterialTheme.colorScheme.onPrimaryContainer
            Text(text = text, color = textColor, style = MaterialTheme.typography.bodySmall)
        }
    }
}
