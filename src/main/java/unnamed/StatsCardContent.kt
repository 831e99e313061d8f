/*
 * Builds the body of a statistics card: a white heading, then one row with three StatItem cells
 * for exam count, average score and trend. The cells sit at both edges and the centre because of
 * SpaceBetween. The trend cell takes its arrow text, icon and colour from three parallel when
 * expressions on stats.trend. None has an else branch, so a new TrendDirection value stops this
 * from compiling until all three are extended.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Assessment
import androidx.compose.material.icons.filled.Remove
import androidx.compose.material.icons.filled.TrendingDown
import androidx.compose.material.icons.filled.TrendingUp
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun ColumnScope.StatsCardContent(stats: StatsSummary) {
    Column(modifier = Modifier.padding(20.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text("Takwimu za Jumla", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge, color = Color.White)
        Spacer(modifier = Modifier.height(16.dp))
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
            StatItem("Mitihani", stats.examCount.toString(), Icons.Default.Assessment, Color(0xFF7C3AED))
            // toInt() truncates toward zero, so an average of 78.9 shows as "78%". This cell
            // always uses the TrendingUp icon, whatever the trend is.
            StatItem("Wastani", "${stats.averageScore.toInt()}%", Icons.Default.TrendingUp, Color(0xFF10B981))
            // The escapes are the Unicode up, down and right arrows, shown as the trend cell's
            // value text.
            val trendArrow = when (stats.trend) { TrendDirection.UP -> "\u2191"; TrendDirection.DOWN -> "\u2193"; TrendDirection.STABLE -> "\u2192" }
            val trendIcon = when (stats.trend) { TrendDirection.UP -> Icons.Default.TrendingUp; TrendDirection.DOWN -> Icons.Default.TrendingDown; TrendDirection.STABLE -> Icons.Default.Remove }
            // UP shares the average cell's green, DOWN is red and STABLE is purple.
            val trendColor = when (stats.trend) { TrendDirection.UP -> Color(0xFF10B981); TrendDirection.DOWN -> Color(0xFFEF4444); TrendDirection.STABLE -> Color(0xFF8B5CF6) }
            StatItem("Mwelekeo", trendArrow, trendIcon, trendColor)
        }
    }
}
