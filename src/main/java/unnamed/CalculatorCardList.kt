/*
 * Draws every entry of a snapshot map as a full-width clickable card inside a vertically scrolling
 * column spaced 6dp apart. Each card shows its key and value through CalculatorCardContent. A
 * click hands the key plus the game-mode, counter, shuffled-keys and current-card states to
 * handleLookupClick, which receives the state objects themselves and so can write them; this
 * composable never reads those states.
 */
package unnamed

import android.os.Vibrator
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun CalculatorCardList(
    cards: SnapshotStateMap<String, Number>,
    haptic: Vibrator?,
    currentCardKey: MutableState<String?>,
    gameMode: MutableState<Boolean>,
    counter: MutableState<Int>,
    shuffledKeys: MutableState<List<String>>,
    unitColor: Color
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        // Reading the SnapshotStateMap during composition means adding, removing or changing an
        // entry redraws the list, in the map's own iteration order.
        cards.forEach { (cardKey, value) ->
            val doubleValue = value.toDouble()
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        handleLookupClick(
                            cardKey = cardKey,
                            gameMode = gameMode,
                            shuffledKeys = shuffledKeys,
                            currentCardKey = currentCardKey,
                            haptic = haptic,
                            counter = counter
                        )
                    },
                colors = CardDefaults.cardColors(
                    containerColor = MaterialTheme.colorScheme.surfaceVariant
                )
            ) {
                CalculatorCardContent(
                    cardKey = cardKey,
                    unitColor = unitColor,
                    value = doubleValue
                )
            }
        }
    }
}
