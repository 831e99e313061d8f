/*
 * Shows the numbered tips from a performance prediction held in mutable state. A header row with a
 * lightbulb icon and a localized title comes first, followed by a 12dp gap and then one row per
 * tip, labelled with its 1-based position. The state's value is read during composition, so
 * Compose recomposes this content when that state changes.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lightbulb
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

class PredictorRecommendations(
    val recommendations: MutableState<PerformancePredictor.PerformancePrediction?>
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                // A null contentDescription marks the icon as decorative, so accessibility
                // services do not announce it.
                Icon(imageVector = Icons.Default.Lightbulb, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
                Spacer(modifier = Modifier.width(8.dp))
                Text(text = Localizer.translate("predictor.recommendations"), fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
            }
            Spacer(modifier = Modifier.height(12.dp))

            // The prediction must be non-null when this composes, or the !! throws; an empty
            // recommendations list shows only the header.
            recommendations.value!!.recommendations.forEachIndexed { idx, tip ->
                Row(modifier = Modifier.padding(vertical = 4.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    // The fixed 24dp label width lines up the tip texts in one column; the third
                    // tip, for example, is labelled "3.".
                    Text(text = "${idx + 1}.", modifier = Modifier.width(24.dp), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.bodyMedium)
                    // Top alignment in the row keeps the number beside the first line when a tip
                    // wraps.
                    Text(text = tip, style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
    }
}
