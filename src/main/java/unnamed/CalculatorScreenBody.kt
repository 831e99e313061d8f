/*
 * Renders the calculator input panel: a hint line, a status area, two buttons for getting a
 * picture, and a list of tappable sample expressions. All state is owned by the caller. This
 * composable reads the MutableStates and snapshot collections to decide what to show, and writes
 * them only inside click handlers, so each write triggers recomposition wherever that state is
 * read. Both buttons clear statusText and then hand control to the caller's actions. Tapping a
 * sample puts it into answerText and resets every other solution-related value to null, false,
 * zero or empty.
 */
package unnamed

import android.graphics.Bitmap
import android.os.Vibrator
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun CalculatorScreenBody(
    isLoading: MutableState<Boolean>,
    statusText: MutableState<String?>,
    primaryAction: () -> Unit,
    secondaryAction: () -> Unit,
    vibrator: Vibrator?,
    answerText: MutableState<String?>,
    solvedFlag: MutableState<Boolean>,
    selectedImage: MutableState<Bitmap?>,
    cacheMap: SnapshotStateMap<Int, CalcHistoryEntry>,
    historyList: SnapshotStateList<CalcHistoryEntry>,
    isProcessing: MutableState<Boolean>,
    resultText: MutableState<String?>,
    progressValue: MutableState<Double>,
    expressionText: MutableState<String?>,
    pickerVisible: MutableState<Boolean>,
    pickerRequest: MutableState<String?>
) {

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = "Piga picha au chagua picha ya hesabu/mlinganyo kutoka kwenye simu yako kutatua moja kwa moja kwenye Calculator.",
            fontSize = 13.sp,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )

        // While isLoading is true, the spinner row wins. In that case statusText serves as the
        // progress message, with a fixed fallback literal when it is null.
        if (isLoading.value) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                CircularProgressIndicator(modifier = Modifier.size(24.dp))
                Spacer(modifier = Modifier.width(12.dp))
                Text(
                    text = statusText.value ?: "Inachanganua...",
                    fontSize = 14.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
        } else if (statusText.value != null) {
            // This branch is reached only when not loading and statusText is non-null, so a
            // leftover message is shown in the error color.
            Text(
                text = statusText.value!!,
                fontSize = 12.sp,
                color = MaterialTheme.colorScheme.error
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Both buttons clear statusText before calling their action, so an old message
            // disappears and the action is free to set a new one. Weight 1f on each button splits
            // the row width equally.
            Button(
                onClick = {
                    statusText.value = null
                    primaryAction()
                },
                modifier = Modifier.weight(1f),
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.primary
                )
            ) {
                // The content description is null because the Text next to the icon already labels
                // the button.
                Icon(Icons.Default.Add, contentDescription = null, modifier = Modifier.size(18.dp))
                Spacer(modifier = Modifier.width(4.dp))
                Text("Piga Picha", fontSize = 12.sp)
            }

            OutlinedButton(
                onClick = {
                    statusText.value = null
                    secondaryAction()
                },
                modifier = Modifier.weight(1f)
            ) {
                Text("Chagua Picha", fontSize = 12.sp)
            }
        }

        HorizontalDivider(modifier = Modifier.padding(vertical = 4.dp))

        Text(
            text = "Au chagua mfano wa hesabu:",
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )

        // The list is rebuilt on every recomposition. The samples are never evaluated here; the
        // text is only copied into answerText when tapped.
        val sampleExpressions = listOf(
            "0.222 / 1000",
            "sqrt(144) + 25^2",
            "sin(30) * cos(60) + tan(45)",
            "100 * (1 - 0.15) / 2",
            "log10(1000) + ln(e^3)"
        )

        // Each sample gets its own Surface. Clip comes before clickable so the press ripple stays
        // inside the 6.dp rounded corners.
        sampleExpressions.forEach { sample ->
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(6.dp))
                    .clickable {
                        // Loads the sample and resets the previous solution
                        answerText.value = sample
                        solvedFlag.value = false
                        selectedImage.value = null
                        // These collections belong to the caller, so clearing them empties them
                        // wherever else they are read, not just on this screen.
                        cacheMap.clear()
                        historyList.clear()
                        // The 30 ms pulse is skipped entirely when no Vibrator was passed in.
                        vibrator?.vibrate(30L)
                        isProcessing.value = false
                        resultText.value = null
                        // Progress goes back to 0.0 and isProcessing to false so no earlier run's
                        // progress stays visible. isLoading and statusText are not touched by this
                        // reset.
                        progressValue.value = 0.0
                        expressionText.value = null
                        pickerVisible.value = false
                        pickerRequest.value = null
                    },
                color = MaterialTheme.colorScheme.surfaceVariant
            ) {
                Text(
                    text = sample,
                    modifier = Modifier.padding(6.dp),
                    fontSize = 11.sp,
                    fontFamily = FontFamily.Monospace
                )
            }
        }
    }

}
