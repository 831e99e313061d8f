/*
 * Lays out a scrollable performance-prediction screen from Compose state owned by the caller, and
 * reloads the prediction on request. Below a fixed header and input form, invoke reads isLoading
 * and prediction to pick one of three branches: loading, error or result. A reload goes through
 * update, which launches PredictionLoader in the given coroutine scope. The loader writes back
 * into the same isLoading and prediction states, so the screen recomposes into the matching branch
 * without any return value.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.PerformancePredictor.PerformancePrediction

class PerformancePredictorContent(
    private val viewModel: CoroutineScope,
    private val context: Context,
    private val grade: MutableState<Boolean>,
    private val subject: MutableState<String>,
    private val isLoading: MutableState<Boolean>,
    private val prediction: MutableState<PerformancePrediction?>,
    private val onNavigateBack: () -> Unit
) {

    @Composable
    operator fun invoke(padding: PaddingValues) {

        // This function is declared inside the composable, so it is recreated on each
        // recomposition. Its coroutine runs in the supplied scope rather than in the composition,
        // so the work is not tied to this content staying on screen.
        fun update() {
            viewModel.launch {
                PredictionLoader(context, isLoading, prediction)
            }
        }

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Header
            Card(
                modifier = Modifier.fillMaxWidth(),
                colors = CardDefaults.cardColors(
                    containerColor = MaterialTheme.colorScheme.primaryContainer
                )
            ) {
                DialogStrings.headerContent()
            }

            // Input Form
            Card(modifier = Modifier.fillMaxWidth()) {
                PredictorInputCard(grade, subject)
            }

            // STATE SWITCH: LOADING vs ERROR vs SUCCESS

            if (isLoading.value) {
                // CASE 1: LOADING
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(200.dp),
                    contentAlignment = Alignment.Center
                ) {
                    CircularProgressIndicator()
                }
            } else {
                // The value is copied into a local because MutableState.value cannot be
                // smart-cast, and the local makes currentPrediction non-null in the success
                // branch. For example, with isLoading false a null value shows the error card,
                // while a non-null value shows the four success sections.
                val currentPrediction = prediction.value

                if (currentPrediction == null) {
                    // CASE 2: ERROR
                    Card(
                        modifier = Modifier.fillMaxWidth(),
                        colors = CardDefaults.cardColors(
                            containerColor = MaterialTheme.colorScheme.errorContainer
                        )
                    ) {
                        // Only the back-navigation callback is handed to the error card; update is
                        // not passed to it.
                        RetryErrorCard(onNavigateBack)
                    }
                } else {
                    // CASE 3: SUCCESS (We have a prediction)

                    // A. Result Card
                    Card(
                        modifier = Modifier.fillMaxWidth(),
                        colors = CardDefaults.cardColors(
                            containerColor = getPredictionColor(currentPrediction.probability)
                        )
                    ) {
                        // The result and recommendation sections receive the state holder rather
                        // than currentPrediction, and they read the value themselves.
                        PredictorResultContent(prediction)(this)
                    }

                    // B. Recommendations
                    Card(modifier = Modifier.fillMaxWidth()) {
                        PredictorRecommendations(prediction)(this)
                    }

                    // C. Re-calculate Button
                    Button(
                        onClick = { update() },
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        DialogStrings.buttonContent(this)
                    }

                    // D. Footer
                    Card(
                        modifier = Modifier.fillMaxWidth(),
                        colors = CardDefaults.cardColors(
                            containerColor = MaterialTheme.colorScheme.surfaceVariant
                        )
                    ) {
                        DialogStrings.footerContent()
                    }
                }
            }
        }
    }
}

/**
 * Raises the loading flag, waits for predictPerformance using only the context, and stores its
 * result, which may be null, in prediction before lowering the flag. Because prediction is written
 * before the second setLoading call, the first recomposition after loading shows the new result or
 * the error card rather than the old prediction.
 */
private suspend fun PredictionLoader(
    context: Context,
    isLoading: MutableState<Boolean>,
    prediction: MutableState<PerformancePrediction?>
) {
    setLoading(isLoading, true)
    prediction.value = PerformancePredictor.predictPerformance(context = context)
    setLoading(isLoading, false) }
