/*
 * Shows the running score in a top bar row, but only while the game is in the PLAYING state; in
 * any other state it emits nothing.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun RowScope.ScoreTopBarContent(
    gameState: MutableState<GameState>,
    score: MutableState<Int>,
    questions: MutableState<List<*>>
) {
    // The total is the size of the questions list, so a score of 3 with 10 questions reads "Score:
    // 3/10".
    if (gameState.value == GameState.PLAYING) {
        Text(
            text = "Score: ${score.value}/${questions.value.size}",
            modifier = Modifier.padding(end = 16.dp),
            style = MaterialTheme.typography.titleMedium,
            fontWeight = FontWeight.Bold,
            color = MaterialTheme.colorScheme.primary
        )
    }
}
