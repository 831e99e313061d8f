package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * Composable lambdas of the subscription packages screen's cards.
 */
object ListSpacers {
    /** The payment info card's body: info icon and the mobile-money notice (PaymentInfoContent). */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val cardContent: @Composable ColumnScope.() -> Unit = PaymentInfoContent.instance as @Composable ColumnScope.() -> Unit
}
