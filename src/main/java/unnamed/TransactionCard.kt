/*
 * Draws one transaction entry from a HistoryItem and display values supplied by the caller. The
 * top row has a status icon, a package label worked out from packageType, the subtitle and the
 * formatted amount. A faint divider follows, then a bottom row with the number and a status badge,
 * and an order ID line only when one exists. tintColor sets the icon colour and the translucent
 * fills of both the icon circle and the badge, so one colour marks the status everywhere.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Error
import androidx.compose.material.icons.filled.Schedule
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * Holds already-resolved display inputs; only the HistoryItem is read field by field while
 * composing.
 */
class TransactionCard(
    val transaction: HistoryItem,
    val tintColor: Color,
    val isSuccess: Boolean,
    val isPending: Boolean,
    val subtitle: String,
    val badgeText: String,
) {
    @Composable
    public fun ColumnScope.Content() {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // ── Left: icon + package + subtitle
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The 40dp circle is filled with the tint at 20% alpha so the full-strength
                    // icon stands out against its own colour.
                    Box(
                        modifier = Modifier
                            .size(40.dp)
                            .clip(CircleShape)
                            .background(tintColor.copy(alpha = 0.2f)),
                        contentAlignment = Alignment.Center,
                    ) {
                        Icon(
                            imageVector = when {
                                // isSuccess is tested before isPending, so if both are true the
                                // check icon wins; with both false the error icon is shown.
                                isSuccess -> Icons.Filled.CheckCircle
                                isPending -> Icons.Filled.Schedule
                                else -> Icons.Filled.Error
                            },
                            contentDescription = null,
                            modifier = Modifier.size(22.dp),
                            tint = tintColor,
                        )
                    }
                    Spacer(modifier = Modifier.width(12.dp))
                    Column {
                        // Branch order decides the label. "Weekly" matches "week" first. "monthly"
                        // contains "month" and no "3", giving the one-month label. "3month"
                        // contains "month" but also "3", so it skips that branch and reaches the
                        // 3month case. A value like "month3" passes neither test and shows as
                        // written. A blank value falls back to "Elimika Package".
                        val packageName = when {
                            transaction.packageType.contains("week", ignoreCase = true) -> "Wiki 1 (Siku 9)"
                            transaction.packageType.contains("month", ignoreCase = true) && !transaction.packageType.contains("3", ignoreCase = true) -> "Mwezi 1 (Siku 35)"
                            transaction.packageType.contains("3month", ignoreCase = true) -> "Miezi 3 (Siku 105)"
                            else -> if (transaction.packageType.isBlank()) "Elimika Package" else transaction.packageType
                        }

                        Text(
                            text = packageName,
                            color = Color.White,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.titleMedium,
                        )
                        // The subtitle is drawn as given, at 60% white, under the bold package
                        // label.
                        Text(
                            text = subtitle,
                            color = Color.White.copy(alpha = 0.6f),
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
                // ── Right: amount
                Text(
                    text = "TSH ${"%,d".format(transaction.amount)}",
                    color = Color(0xFFFFD700),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium,
                )
            }

            Spacer(modifier = Modifier.height(12.dp))
            // At 10% white the divider is only a faint line between the two rows, framed by 12dp
            // of space above and 10dp below.
            HorizontalDivider(color = Color.White.copy(alpha = 0.1f))
            Spacer(modifier = Modifier.height(10.dp))

            // ── Bottom row: number + status badge
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                // A blank number is shown as "-" so the label never ends with nothing after the
                // colon.
                Text(
                    text = "Namba: ${if (transaction.number.isBlank()) "-" else transaction.number}",
                    color = Color.White.copy(alpha = 0.7f),
                    style = MaterialTheme.typography.bodySmall,
                )
                // Status badge
                Surface(
                    shape = RoundedCornerShape(6.dp),
                    color = tintColor.copy(alpha = 0.15f),
                ) {
                    (TransactionLabel(badgeText, tintColor.value.toLong()) as Function2<Any?, Any?, Any?>).invoke(currentComposer, 0)
                }
            }
            
            // Order ID, only when present
            if (!transaction.orderId.isBlank()) {
                // This spacer sits inside the check, so the 4dp gap appears only together with the
                // order ID and cards without one end at the bottom row.
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = "Order ID: ${transaction.orderId}",
                    color = Color.White.copy(alpha = 0.4f),
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }
}
