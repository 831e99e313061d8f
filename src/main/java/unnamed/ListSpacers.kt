package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Composable lambdas of the subscription packages screen's cards.
 */
object ListSpacers {
    /** The payment info card's body: info icon and the mobile-money notice (PaymentInfoContent). */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val cardContent: @Composable ColumnScope.() -> Unit = PaymentInfoContent.instance as @Composable ColumnScope.() -> Unit

    /** The benefits card's body: what a package opens, one ticked line each. */
    @JvmField
    val benefitsContent: @Composable ColumnScope.() -> Unit = {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("Faida za Kifurushi", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
            listOf(
                "Mitihani iliyotatuliwa na majibu yake",
                "Msaidizi wa AI bila kikomo cha kila siku",
                "Kupakua maudhui na kusoma bila mtandao",
            ).forEach { benefit ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(Icons.Default.CheckCircle, null, tint = Color(0xFF4CAF50), modifier = Modifier.size(18.dp))
                    Spacer(Modifier.width(8.dp))
                    Text(benefit, style = MaterialTheme.typography.bodyMedium)
                }
            }
        }
    }

    /** The login prompt's icon. */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val loginPromptIcon: @Composable () -> Unit = AccountCircleIconLambda.INSTANCE as @Composable () -> Unit

    /** The login prompt's title. */
    @JvmField
    val loginPromptTitle: @Composable () -> Unit = { Text("Ingia Kwanza") }

    /** The login prompt's text: choosing a package needs an account. */
    @JvmField
    val loginPromptText: @Composable () -> Unit = { Text("Tafadhali ingia kwenye akaunti yako ili uchague kifurushi.") }

    /** The login prompt's confirm button label. */
    @JvmField
    val buttonContent: @Composable RowScope.() -> Unit = { Text("Ingia") }
}
