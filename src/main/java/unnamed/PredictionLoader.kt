/*
 * Applies SetLogLevelAction(level) to the performance DataStore, then runs the performance
 * prediction while the shared loading flag is set and stores the result in the caller's prediction
 * state.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.edit
import unnamed.PerformancePredictor.PerformancePrediction

suspend fun PredictionLoader(
    context: Context,
    level: String,
    isLoading: MutableState<Boolean>,
    prediction: MutableState<PerformancePrediction?>
) {
    // edit suspends until the write has finished, so it is done before the prediction runs.
    PerformanceDataStoreKt.getPerformanceDataStore(context).edit(SetLogLevelAction(level))
    isLoading.value = true
    prediction.value = PerformancePredictor.predictPerformance(context)
    isLoading.value = false
}
