/*
 * Draws the games hub header: a 56 dp gradient circle holding a white games icon, followed by a
 * white title and subtitle. Each string is picked at composition time by comparing
 * Localizer.getLanguage() with "sw". That code gets the Swahili text and every other code gets
 * English. Content is an extension on ColumnScope, so it can only be called from inside a Column.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Games
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

internal object GamesHubHeaderContent {
    @Composable
    fun ColumnScope.Content() {
        // Games Hub header
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Clip is applied before background, so the violet-to-orange gradient is painted only
            // inside the circle. Swapping the two would fill the whole 56 dp square.
            Box(
                modifier = Modifier
                    .size(56.dp)
                    .clip(CircleShape)
                    .background(Brush.linearGradient(listOf(Color(0xFF7C3AED), Color(0xFFFF6B35)))),
                contentAlignment = Alignment.Center
            ) {
                // The null contentDescription makes accessibility services skip the icon, which is
                // decorative next to the title text.
                Icon(
                    imageVector = Icons.Default.Games,
                    contentDescription = null,
                    tint = Color.White,
                    modifier = Modifier.size(32.dp)
                )
            }
            Spacer(Modifier.width(16.dp))
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // The match uses equals, so it is exact. A code such as "sw-KE" or "SW" falls
                // through to the English text.
                Text(
                    if(Localizer.getLanguage().equals("sw"))  "Jifunze Kupitia Michezo!" else "Learn Through Play!",
                    style = MaterialTheme.typography.titleMedium,
                    fontWeight = FontWeight.Bold,
                    color = Color.White
                )
                // The subtitle uses white at 70% alpha so it reads as secondary to the bold title.
                Text(
                    if (Localizer.getLanguage().equals("sw")) "Jaribu uelewa wako wa masomo na msamiati kwa njia ya burudani" else "Test your knowledge and vocabulary in a fun way",
                    style = MaterialTheme.typography.bodySmall,
                    color = Color.White.copy(alpha = 0.7f)
                )
            }
        }
    }
}
