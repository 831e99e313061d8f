/*
 * Draws a prediction summary card from the value held in predictionState. On the left are a label
 * and the predicted result, on the right a circular gauge with the probability as a percentage,
 * and below them the prediction's message. The state must hold a non-null prediction whenever
 * invoke runs. Reading it here makes the card recompose when a new prediction is stored.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

class PredictorResultContent(
    private val predictionState: MutableState<PerformancePredictor.PerformancePrediction?>
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // The !! throws NullPointerException when no prediction is stored, so this content may
        // only be shown after a prediction exists.
        val p = predictionState.value!!
        Column(
            modifier = Modifier.padding(20.dp),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the text column all the width left after the fixed 80 dp gauge,
                // so long results wrap instead of pushing the gauge off the row.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = Localizer.translate("predictor.yourPrediction"),
                        style =
                            MaterialTheme.typography.labelLarge,
                        color = MaterialTheme.colorScheme.onSecondaryContainer,
                    )
                    // The division is shown first; when it is an empty string the GPA text is used
                    // instead, e.g. division "" with GPA "3.4" displays "3.4".
                    Text(
                        text = p.predictedDivision.ifEmpty { p.predictedGPA },
                        style =
                            MaterialTheme.typography.headlineMedium,
                        fontWeight = FontWeight.Bold,
                        color = MaterialTheme.colorScheme.onSecondaryContainer,
                    )
                }
                Box(
                    modifier = Modifier.size(80.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    // The indicator takes a fraction from 0 to 1, so a probability of 0.73 fills
                    // about three quarters of the ring.
                    CircularProgressIndicator(
                        progress = p.probability.toFloat(),
                        modifier = Modifier.size(80.dp),
                        color = MaterialTheme.colorScheme.primary,
                        strokeWidth = 6.dp,
                    )
                    // toInt truncates rather than rounds, so a probability of 0.738 becomes 73.8
                    // and shows "73%"; the Box centres this text inside the ring.
                    Text(
                        text = "${(p.probability * 100).toInt()}%",
                        style = MaterialTheme.typography.titleMedium,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
            Spacer(modifier = Modifier.height(12.dp))
            Text(
                text = p.message,
                style = MaterialTheme.typography.bodyLarge,
                color = MaterialTheme.colorScheme.onSecondaryContainer,
            )
        }
    }
}
