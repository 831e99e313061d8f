package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Composable lambdas of the performance predictor screen: its title, header card, refresh button
 * label, disclaimer footer, and the level dialog's title and (empty) confirm slot.
 */
object DialogStrings {
    @JvmField
    val title: @Composable () -> Unit = { Text(Localizer.translate("predictor.title")) }

    @JvmField
    val headerContent: @Composable () -> Unit = {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(Localizer.translate("predictor.header"), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
            Text(Localizer.translate("predictor.description"), style = MaterialTheme.typography.bodyMedium)
        }
    }

    @JvmField
    @Suppress("UNCHECKED_CAST")
    val buttonContent: @Composable RowScope.() -> Unit = RefreshButtonContent.INSTANCE as @Composable RowScope.() -> Unit

    @JvmField
    @Suppress("UNCHECKED_CAST")
    val footerContent: @Composable () -> Unit = {
        Column { (PerformancePredictorDisclaimer.INSTANCE as @Composable ColumnScope.() -> Unit)(this) }
    }

    /** The level dialog closes by choosing a level, so its confirm slot stays empty. */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val dialogConfirmButton: @Composable () -> Unit = PerformancePredictorSingleton.INSTANCE as @Composable () -> Unit

    @JvmField
    val dialogTitle: @Composable () -> Unit = { Text(Localizer.translate("predictor.selectLevel")) }
}

/** The predictor's input card: the student's level, on a button that opens the level dialog. */
@Composable
fun PredictorInputCard(showDialog: MutableState<Boolean>, studentLevel: MutableState<String>) {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(Localizer.translate("predictor.level"), fontWeight = FontWeight.Bold)
        @Suppress("UNCHECKED_CAST")
        OutlinedButton(
            onClick = { showDialog.value = true },
            modifier = Modifier.fillMaxWidth(),
            content = PredictorLevelLabel(studentLevel) as @Composable androidx.compose.foundation.layout.RowScope.() -> Unit,
        )
    }
}

/** Shown when no prediction could be made: nothing read yet, with the way back to start reading. */
@Composable
fun RetryErrorCard(onBack: () -> Unit) {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(Localizer.translate("predictor.noData"), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
        Text(Localizer.translate("predictor.noDataMessage"), style = MaterialTheme.typography.bodyMedium)
        Button(onClick = onBack) { Text(Localizer.translate("predictor.startStudying")) }
    }
}

/** Sets the predictor's loading flag. */
fun setLoading(isLoading: MutableState<Boolean>, value: Boolean) {
    isLoading.value = value
}
