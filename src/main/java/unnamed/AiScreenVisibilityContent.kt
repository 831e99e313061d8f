/*
 * Shows a rounded, tinted card for an attached file when the held state has one, and shows nothing
 * when it is null. The class wraps the MutableState so that an instance can be called as
 * composable content. Because invoke reads the state, any change to the file recomposes the card.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class AiScreenVisibilityContent(
    val valueState: MutableState<AttachedFile?>
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        val brush = horizontalTripleGradient
        // Reading the value here subscribes this composable to the state, so setting it to another
        // file or to null redraws or removes the card.
        val attachedFile = valueState.value
        if (attachedFile != null) {
            // Zero horizontal padding lets the card span the full width. The fill and border take
            // the theme's primary colours at 0.4 and 0.5 alpha, so they follow the active colour
            // scheme.
            Surface(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 0.dp, vertical = 4.dp),
                shape = RoundedCornerShape(12.dp),
                color = MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.4f),
                border = BorderStroke(1.dp, MaterialTheme.colorScheme.primary.copy(alpha = 0.5f))
            ) {
                // The row is inset 12dp by 8dp inside the 12dp-rounded border. Its children are
                // pushed to both edges and centred vertically.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                }
            }
        }
    }
}
