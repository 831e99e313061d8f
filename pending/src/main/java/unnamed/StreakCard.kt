/*
 * Draws a study-streak card as one full-width row: a circular badge holding the current day count
 * above a fire icon, beside a text column with a title and the longest and total day counts. The
 * swahili flag passed at construction picks Swahili or English for every label. The three counts
 * come from Streak's current(), longest() and total() calls during composition.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocalFireDepartment
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

// Streak: current consecutive days, longest ever, total active days.
class StreakCard(private val stats: Streak, private val swahili: Boolean) : ColumnContent {
    @Composable
    override fun ColumnScope.Content() {
        val days = stats.current().toString()
        // Children are centred vertically, so the 64dp badge and the shorter text column line up
        // on their midlines, with 16dp between them.
        Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.spacedBy(16.dp), verticalAlignment = Alignment.CenterVertically) {
            // clip comes before background in the modifier chain, so the primary fill is painted
            // inside the circle; reversing them would paint a square behind the number.
            Box(
                Modifier.size(64.dp).clip(CircleShape).background(MaterialTheme.colorScheme.primary),
                contentAlignment = Alignment.Center
            ) { Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) { Text(days, color = MaterialTheme.colorScheme.onPrimary, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.headlineMedium); Icon(Icons.Default.LocalFireDepartment, null, tint = MaterialTheme.colorScheme.onPrimary, modifier = Modifier.size(20.dp)) } }
            // weight(1f) gives this column all the width left after the badge and spacing, so its
            // text never pushes the badge out of the row.
            Column(Modifier.weight(1f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Text(if (swahili) "Mfululizo wa Masomo" else "Study Streak", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
                // The same count goes into either language's phrase; for example, 30 gives
                // "Longest: 30 days" or "Mfululizo mrefu: 30 siku".
                val longest = if (swahili) "Mfululizo mrefu: ${stats.longest()} siku" else "Longest: ${stats.longest()} days"
                // Both detail lines use onSurface at 70% alpha so they read as secondary to the
                // bold title.
                Text(longest, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f))
                val total = if (swahili) "Jumla: ${stats.total()} siku" else "Total: ${stats.total()} days"
                Text(total, style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.7f))
            }
        }
    }
}
