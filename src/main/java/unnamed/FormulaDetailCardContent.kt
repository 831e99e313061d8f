/*
 * Renders a formula's detail view inside a rounded dark-blue card that fills the full width and 85
 * percent of the available height, and passes both the formula and the dismiss callback on to
 * FormulaDetailBody.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Implements a composable function type, so an instance can be passed wherever a composable
 * content lambda is expected.
 */
class `FormulaDetailCardContent`(
    private val `formula`: FormulaData,
    private val `onDismiss`: () -> Unit,
) : @androidx.compose.runtime.Composable () -> Unit {

    @Composable
    public override operator fun invoke() {
    androidx.compose.material3.Card(
                modifier = Modifier.fillMaxWidth().fillMaxHeight(0.85f),
                colors = androidx.compose.material3.CardDefaults.cardColors(
                    containerColor = androidx.compose.ui.graphics.Color(0xFF1B2B44)
                ),
                shape = RoundedCornerShape(16.dp)
            ) {
                FormulaDetailBody(formula = formula, onDismiss = onDismiss)
            }
    }
}
