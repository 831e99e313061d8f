/*
 * Renders a difficulty control with a title, then a row of stars between "Easy" and "Hard" labels,
 * then a slider. The composable keeps no state of its own. The slider reports raw Float values
 * through onRatingChange, and the stars and thumb show only the rating the caller passes back, so
 * the caller must convert and store that value for the control to move.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.StarOutline
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Difficulty selector shown in the setup screen card.
 * Displays a slider with star icons to represent difficulty level.
 * @param rating The current difficulty rating (1-5).
 * @param onRatingChange Callback when the rating slider value changes (receives Float).
 */
@Composable
fun DifficultySelector(rating: Int, onRatingChange: (Float) -> Unit) {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "Difficulty Level",
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.Bold
        )
        Spacer(modifier = Modifier.height(8.dp))
        // SpaceBetween spreads the two labels and the stars evenly across the full width.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text("Easy")
            // Display stars based on rating
            repeat(rating) {
                Icon(
                    imageVector = Icons.Default.Star,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.primary
                )
            }
            // Filled and outlined stars add up to five for ratings 1 to 5, so rating 3 shows three
            // filled and two outlined; repeat with a negative count runs zero times, so a rating
            // above 5 shows that many filled stars and no outlines.
            repeat(5 - rating) {
                Icon(
                    imageVector = Icons.Default.StarOutline,
                    contentDescription = null,
                    tint = MaterialTheme.colorScheme.outline
                )
            }
            Text("Hard")
        }
        // With steps = 3 the range 1..5 splits into four equal intervals, so the thumb snaps to 1,
        // 2, 3, 4 or 5.
        Slider(
            value = rating.toFloat(),
            onValueChange = { onRatingChange(it) },
            valueRange = 1f..5f,
            steps = 3
        )
    }
}
