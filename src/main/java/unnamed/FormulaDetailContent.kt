/*
 * Displays one formula's expression under a dimmed bold heading inside a padded column aligned to
 * the top start. invoke takes the caller's ColumnScope so it can sit inside an existing column,
 * and it reads only formula.formula from the data it holds.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

class FormulaDetailContent(
    val formula: FormulaData
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        with(scope) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "Kanuni",
                    color = Color.White.copy(alpha = 0.7f),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleSmall
                )
                Spacer(Modifier.height(8.dp))
                // Monospace keeps every character the same width, so symbols in the stored
                // expression line up as written.
                Text(
                    text = formula.formula,
                    color = Color(0xFF10B981),
                    fontFamily = FontFamily.Monospace,
                    style = MaterialTheme.typography.headlineMedium
                )
            }
        }
    }
}
