/*
 * On first composition the screen reads the student's level and computes a performance prediction.
 * It shows both in a Scaffold, and while showDialog is set it also shows an AlertDialog for
 * choosing a level. The content and the dialog receive the same remembered state holders, so any
 * writes they make to them reach the screen on recomposition.
 */
package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

@Composable
fun PerformancePredictorScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val studentLevel = remember { mutableStateOf("secondary") } // default
    val prediction = remember { mutableStateOf<PerformancePredictor.PerformancePrediction?>(null) }
    val isLoading = remember { mutableStateOf(false) }
    val showDialog = remember { mutableStateOf(false) }

    // Keyed on Unit, this runs once per entry into composition. The level is read before the
    // prediction, and isLoading is true only while predictPerformance is running.
    LaunchedEffect(Unit) {
        // Get student level from DataStore
        studentLevel.value = PerformancePredictor.getStudentLevel(context)
        isLoading.value = true
        prediction.value = PerformancePredictor.predictPerformance(context)
        isLoading.value = false
    }

    Scaffold(
        topBar = TopBarContent(onBack) as @Composable () -> Unit,
        content = { innerPadding ->
            PerformancePredictorContent(
                viewModel = coroutineScope,
                context = context,
                grade = showDialog,
                subject = studentLevel,
                isLoading = isLoading,
                prediction = prediction,
                onNavigateBack = onBack
            )(innerPadding)
        }
    )

    // The dialog is composed only while showDialog is true, and dismissing it sets the flag false,
    // which removes it on the next recomposition.
    if (showDialog.value) {
        AlertDialog(
            onDismissRequest = { showDialog.value = false },
            confirmButton = DialogStrings.dialogConfirmButton,
            title = DialogStrings.dialogTitle,
            text = {
                PredictorLevelsContent(
                    coroutineScope = coroutineScope,
                    context = context,
                    studentLevel = studentLevel,
                    isLoading = isLoading,
                    prediction = prediction,
                    showDialog = showDialog
                )
            }
        )
    }
}

/**
 * Thresholds are checked from the top down, so 0.85 gives secondaryContainer and 0.7 gives
 * tertiaryContainer. Anything below 0.6, including negative scores, gives errorContainer.
 */
@Composable
fun getPredictionColor(score: Double): Color {
    return when {
        score >= 0.8 -> MaterialTheme.colorScheme.secondaryContainer
        score >= 0.6 -> MaterialTheme.colorScheme.tertiaryContainer
        else -> MaterialTheme.colorScheme.errorContainer
    }
}
