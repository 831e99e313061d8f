/*
 * Draws a card with a title row, a line chart of the last five exam scores on a fixed 0–100 scale,
 * and a row with the first and last plotted entries' dates. The Canvas draws in layers: grid
 * lines, then one path through the points, then a dot per point, so later draws cover earlier
 * ones. Point positions are computed separately for the path and for the dots using the same
 * formulas, so both must change together to stay aligned.
 */
package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ShowChart
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
private fun PerformanceLineGraph(entries: List<ExamResult>) {
    Column(
        modifier = Modifier.padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                "Mwenendo wa Matokeo",
                color = Color.White,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )
            Icon(
                imageVector = Icons.Default.ShowChart,
                contentDescription = null,
                tint = Color(0xFF7C3AED)
            )
        }
        Spacer(Modifier.height(16.dp))
        Canvas(modifier = Modifier
            .fillMaxWidth()
            .height(200.dp)) {
            // Points are placed left to right in list order, so the last element of entries is
            // always the rightmost point.
            val points = entries.takeLast(5) // Show last 5 entries
            val max = 100f

            val width = size.width
            val height = size.height
            // With five points on a 1000px canvas, stepX = 1000 / 4 = 250, giving x = 0, 250, 500,
            // 750 and 1000. The divisor is kept at least 1, so a single point sits at x = 0 and an
            // empty list does not divide by zero or by a negative number.
            val stepX = width / (points.size - 1).coerceAtLeast(1)

            // Draw Grid Lines
            for (i in 0..4) {
                // Values of i from 0 to 4 give five lines at 0, 25, 50, 75 and 100 percent of the
                // height, which line up with scores 100, 75, 50, 25 and 0.
                val y = height * (i / 4f)
                drawLine(
                    color = Color.White.copy(alpha = 0.1f),
                    start = Offset(0f, y),
                    end = Offset(width, y),
                    strokeWidth = 1.dp.toPx()
                )
            }

            // Draw Path
            val path = Path()
            points.forEachIndexed { index, entry ->
                val x = index * stepX
                // Canvas y grows downward, so a higher score gives a smaller y. On a 400px-high
                // canvas a score of 75 gives 400 × (1 − 0.75) = 100, a quarter of the way down.
                // The score is not clamped.
                val y = height * (1f - (entry.score / max))
                // The first point starts the path and each later one extends it, so a single entry
                // gives no segment and only its dot shows.
                if (index == 0) path.moveTo(x, y) else path.lineTo(x, y)
            }

            drawPath(
                path = path,
                color = Color(0xFF58CC02),
                style = Stroke(width = 3.dp.toPx(), cap = StrokeCap.Round)
            )

            // Draw Points
            points.forEachIndexed { index, entry ->
                val x = index * stepX
                val y = height * (1f - (entry.score / max))
                drawCircle(
                    color = Color(0xFF58CC02),
                    radius = 4.dp.toPx(),
                    center = Offset(x, y)
                )
                // Drawn after the green circle at the same center, this leaves a white core inside
                // each marker.
                drawCircle(
                    color = Color.White,
                    radius = 1.5.dp.toPx(),
                    center = Offset(x, y)
                )
            }
        }

        Spacer(Modifier.height(12.dp))
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // The left label is the oldest plotted entry's date and the right is the newest's,
            // matching the five points drawn.
            if (entries.isNotEmpty()) {
                Text(
                    formatDate(entries.takeLast(5).first().examDate.toDate()),
                    color = Color.White.copy(alpha = 0.6f),
                    style = MaterialTheme.typography.bodySmall
                )
                Text(
                    formatDate(entries.last().examDate.toDate()),
                    color = Color.White.copy(alpha = 0.6f),
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}
