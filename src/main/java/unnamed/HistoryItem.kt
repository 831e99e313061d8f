package unnamed

import com.google.firebase.Timestamp

/**
 * One mobile-money payment as stored in payment_transactions (document id = orderId): the
 * package bought, the amount in TSH, the paying number, the gateway and its status
 * (PENDING, COMPLETED or failed).
 */
data class HistoryItem(
    val orderId: String = "",
    val userId: String = "",
    val packageType: String = "",
    val amount: Int = 0,
    val number: String = "",
    val gateway: String = "",
    val status: String = "",
    val timestamp: Timestamp = Timestamp.now()
)
