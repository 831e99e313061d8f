/*
 * Draws the package-choice card: a title, a subtitle, one row per package, and a cancel/continue
 * row. The caller owns the selection. A tap on a row or on its radio button reports that package
 * through onSelectPackage. The card marks as selected the row whose id matches selectedPackage.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/** PackageSelectionDialog's card: the packages to choose from, then cancel or continue with the one chosen. */
@Composable
fun PackageSelectionCard(
    title: String,
    subtitle: String,
    packages: List<SubscriptionPackage>,
    selectedPackage: SubscriptionPackage?,
    onSelectPackage: (SubscriptionPackage) -> Unit,
    onDismiss: () -> Unit,
    onConfirm: () -> Unit,
) {
    // The card takes 92% of the available width, plus 8dp of padding around it.
    Card(Modifier.fillMaxWidth(0.92f).padding(8.dp), shape = RoundedCornerShape(22.dp), colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface)) {
        Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text(title, style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.Bold)
            Text(subtitle, style = MaterialTheme.typography.bodyMedium)
            packages.forEach { pkg ->
                Row(Modifier.fillMaxWidth().clickable { onSelectPackage(pkg) }, verticalAlignment = Alignment.CenterVertically) {
                    // Rows are compared by id, so a different instance with the same id still
                    // shows as selected. A null selection marks no row.
                    RadioButton(selected = pkg.id == selectedPackage?.id, onClick = { onSelectPackage(pkg) })
                    // The name and price are joined as they are; for example, name "Monthly" and
                    // price 5000 give "Monthly - TSH 5000".
                    Text(pkg.name + " - TSH " + pkg.price, Modifier.weight(1f))
                }
            }
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = onDismiss) { Text("Ghairi") }
                // Continue stays disabled until a package is chosen. The remembered state is
                // rebuilt whenever selectedPackage changes, so the label always sees the current
                // choice.
                Button(onClick = onConfirm, enabled = selectedPackage != null) { composeJava(PayButtonLabel(remember(selectedPackage) { mutableStateOf(selectedPackage) }), this) }
            }
        }
    }
}
