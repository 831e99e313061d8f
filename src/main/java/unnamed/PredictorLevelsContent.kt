/*
 * Lists five student levels as full-width text buttons, each pairing a fixed key with a label from
 * Localizer. A tap runs a handler built by StateActionRunner from that key, the coroutine scope,
 * the context and the caller's shared states (studentLevel, isLoading, prediction, showDialog).
 * The caller owns these states, so whatever the handler writes to them also shows up in the
 * caller. SelectableLabel draws each button's text and is given the same studentLevel state.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope
import unnamed.PerformancePredictor.PerformancePrediction

@Composable
fun PredictorLevelsContent(coroutineScope: CoroutineScope, context: Context, studentLevel: MutableState<String>, isLoading: MutableState<Boolean>, prediction: MutableState<PerformancePrediction?>, showDialog: MutableState<Boolean>) {
        Column {
                // The first value of each pair is the key handed to the click handler and
                // SelectableLabel, and the second is the text shown. Labels are looked up again on
                // every recomposition.
                val levels = listOf(
                        "primary" to Localizer.translate("predictor.levelPrimary"),
                        "secondary" to Localizer.translate("predictor.levelSecondary"),
                        "college" to Localizer.translate("predictor.levelCollege"),
                        "university" to Localizer.translate("predictor.levelUniversity"),
                        "other" to Localizer.translate("predictor.levelOther")
                )
                // The handler is remembered with value, coroutineScope and context as keys, so it
                // is rebuilt only when one of those changes. The MutableState arguments are not
                // keys, so a cached handler keeps the state objects it was first built with.
                levels.forEach { (value, label) ->
                        val onClick = remember(value, coroutineScope, context) {
                                // The object built from the key and the shared states is cast to a
                                // no-argument function and used as the button's onClick.
                                StateActionRunner(
                                        value,
                                        coroutineScope,
                                        studentLevel,
                                        context,
                                        isLoading,
                                        prediction,
                                        showDialog
                                ) as () -> Unit
                        }
                        TextButton(
                                onClick = onClick,
                                modifier = Modifier.fillMaxWidth()
                        ) {
                                // SelectableLabel gets the level's key and the studentLevel state
                                // along with the label, and its Content() is drawn inside the
                                // button.
                                with(SelectableLabel(
                                        text = label,
                                        selectedValue = value,
                                        selectedState = studentLevel
                                )) { Content() }
                        }
                }
        }
}
