package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.datastore.preferences.core.edit

suspend fun PredictionLoader(
    context: Context,
    level: String,
    isLoading: MutableState<Boolean>,
    prediction: MutableState<PerformancePrediction>
) {
    context.getPerformanceDataStore2().edit(SetLogLevelAction(level, null))
    // Loading is shown only after the level write finishes, and cleared once the prediction is
    // assigned.
    setLoading(isLoading, true)
    prediction.value = PerformancePredictor.predictPerformance(context)
    setLoading(isLoading, false)
}
