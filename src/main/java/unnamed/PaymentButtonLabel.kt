/*
 * Shows the payment button caption with the package price placed inside the text, in bold 16 sp
 * with 6 dp of vertical padding; for example, a price of 5000 reads "Lipa Sasa (TSH 5000)".
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun RowScope.PaymentButtonLabel(payment: SubscriptionPackage) {
    Text("Lipa Sasa (TSH ${payment.price})",
        modifier = Modifier.padding(vertical = 6.dp),
        fontSize = 16.sp,
        fontWeight = FontWeight.Bold)
}
